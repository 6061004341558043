/*
 * Message content: body, type ("HTML" or else plain) and an attachment list that starts empty.
 */
package com.obvatia.bulkemailsenderpro.classes;

import java.util.ArrayList;
import java.util.List;

public class EmailMessage
{
    public String messageType;
    public String body;
    public List<Attachment> attachments = new ArrayList<Attachment>();

}
