/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.lorvivan.ylzcustomer;

public class DataBindingTriggerClass {

}
