/*
 * One attachment: the file name given in the email and the local path read.
 */
package com.obvatia.bulkemailsenderpro.classes;

public class Attachment
{
    public String fileName;
    public String filePath;

}
