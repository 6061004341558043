/*
 * Holds a list of recipients, which starts empty.
 */
package com.obvatia.bulkemailsenderpro.classes;

import java.util.ArrayList;
import java.util.List;

public class RecipientList
{
    public List<Recipient> recipients = new ArrayList<Recipient>();
}
