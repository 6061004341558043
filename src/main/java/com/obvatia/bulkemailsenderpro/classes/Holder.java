/*
 * Declares a final class with no fields or methods.
 */
package com.obvatia.bulkemailsenderpro.classes;

public final class Holder {

}
