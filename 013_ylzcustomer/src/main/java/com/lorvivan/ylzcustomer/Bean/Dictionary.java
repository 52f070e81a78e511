/*
 * Holds one dictionary entry with id, pid and deep numbers, a name, an optional type and pinyin,
 * and is Serializable so the whole object can be written out. Display text comes from getName,
 * which puts a type-based label over getAddressName's shortened name, while equality and hashing
 * use only id.
 */
package com.lorvivan.ylzcustomer.Bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * 字典
 */
public class Dictionary implements Serializable {
    private long id;
    private long pid;
    private String addressName;
    private int deep;
    private Integer type;
    private String pinyin;//拼音

    /**
     * Type 1 yields "全省" and type 2 yields "全市" whatever the stored name. A null or any other type
     * falls back to getAddressName, so the prefix shortening applies there too.
     */
    public String getName(){
        if(getType()!=null){
            if(getType()==1){
                return "全省";
            }else if(getType()==2){
                return "全市";
            }
        }
        return getAddressName();
    }
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public int getDeep() {
        return deep;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }

    /**
     * A name starting with one of the eight listed prefixes is cut to that prefix, e.g. "广西壮族自治区"
     * returns "广西". Any other name, including null, comes back unchanged, and the stored field is
     * never altered.
     */
    public String getAddressName() {
        if(addressName!=null){
        if(addressName.startsWith("广西")){
            return "广西";
        }else if(addressName.startsWith("内蒙古")){
            return "内蒙古";
        }else if(addressName.startsWith("黑龙江")){
            return "黑龙江";
        }else if(addressName.startsWith("西藏")){
            return "西藏";
        }else if(addressName.startsWith("宁夏")){
            return "宁夏";
        }else if(addressName.startsWith("新疆")){
            return "新疆";
        }else if(addressName.startsWith("香港")){
            return "香港";
        }else if(addressName.startsWith("澳门")){
            return "澳门";
        }else {
            return addressName;
        }
        }
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Entries with the same id are equal even if name, type or pinyin differ, so sets and map keys
     * keep only one of them. hashCode uses the same id to stay consistent with this.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Dictionary that = (Dictionary) o;
        return id == that.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }
}
