/*
 * Holds a single private string field with no accessors.
 */
package com.lorvivan.ylzcustomer.Bean;

public class RankingBean {

    /**
     * additionalProp1 : string
     */

    private String additionalProp1;

}
