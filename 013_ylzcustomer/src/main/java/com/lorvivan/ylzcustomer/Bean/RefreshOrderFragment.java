/*
 * Declares an empty class; an instance carries only its type.
 */
package com.lorvivan.ylzcustomer.Bean;

public class RefreshOrderFragment {
}
