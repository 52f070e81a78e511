/*
 * Holds a single file string, exposed through a getter and setter.
 */
package com.lorvivan.ylzcustomer.Bean;

public class UploadImgBean {

    String file;

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
