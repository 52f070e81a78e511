/*
 * Pairs an int id with a description string, both set by the only constructor and changeable later
 * through setters.
 */
package com.lorvivan.ylzcustomer.Bean;

public class EvalBean {
    private int id;
    private String evalDesc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEvalDesc() {
        return evalDesc;
    }

    public void setEvalDesc(String evalDesc) {
        this.evalDesc = evalDesc;
    }

    public EvalBean(int id, String evalDesc) {
        this.id = id;
        this.evalDesc = evalDesc;
    }
}
