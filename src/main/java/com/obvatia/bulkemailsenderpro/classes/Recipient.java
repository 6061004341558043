/*
 * One recipient: the address mailed and the name substituted for [[[name]]].
 */
package com.obvatia.bulkemailsenderpro.classes;

public class Recipient {

    public String email;
    public String name;
}
