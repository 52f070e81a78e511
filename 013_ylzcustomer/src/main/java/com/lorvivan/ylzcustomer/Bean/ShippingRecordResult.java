/*
 * Holds one list of HomeOrderDatasBean.ListBean entries behind a getter and setter, stored by
 * reference.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.util.List;

public class ShippingRecordResult {
    private List<HomeOrderDatasBean.ListBean> list;

    public List<HomeOrderDatasBean.ListBean> getList() {
        return list;
    }

    public void setList(List<HomeOrderDatasBean.ListBean> list) {
        this.list = list;
    }
}
