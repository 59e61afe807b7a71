package com.belrotra.huisou.util;

import com.chad.library.adapter.base.entity.SectionEntity;

/** A section of the transfer-line list: a header with a name, or an item holding a FindItemNew. */
public class FindBeanNew extends SectionEntity<FindItemNew> {
    private String name;

    public FindBeanNew(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public FindBeanNew(FindItemNew t) {
        super(t);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
