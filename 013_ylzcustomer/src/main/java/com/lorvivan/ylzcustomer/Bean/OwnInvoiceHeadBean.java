/*
 * Holds one invoice header: the header type, the company's name and tax number, its registered
 * address and phone, its bank and account number, and the default flag. Every field is read
 * through a getter, and only the default flag has a setter, so it is the one value that can change
 * after the object is filled.
 */
package com.lorvivan.ylzcustomer.Bean;

/**
 * 发票抬头
 */
public class OwnInvoiceHeadBean {
    private long id;
    private String headerType;//抬头类型 0:企业
    private String companyName;//名称
    private String companyDutyParagraph;//税号
    private String registeredAddress;//注册地址
    private String registeredTelephone;//注册电话
    private String bankOfDeposit;//开户银行
    private String bankAccount;//银行账号
    private String istrue;//是否默认 1:默认

    public long getId() {
        return id;
    }

    public String getHeaderType() {
        return headerType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyDutyParagraph() {
        return companyDutyParagraph;
    }

    public String getRegisteredAddress() {
        return registeredAddress;
    }

    public String getRegisteredTelephone() {
        return registeredTelephone;
    }

    public String getBankOfDeposit() {
        return bankOfDeposit;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getIstrue() {
        return istrue;
    }

    public void setIstrue(String istrue) {
        this.istrue = istrue;
    }
}
