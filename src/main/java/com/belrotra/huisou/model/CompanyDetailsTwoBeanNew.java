/*
 * Read-only model of one company: flat profile fields plus nested objects for extension counters
 * and custom fields, four photo galleries, branches, exclusive lines, a transfer line and meta
 * flags. Every field has only a getter except in ExclusiveBean.DataBeanX, so instances come from
 * reflective parsing, and absent keys leave null objects, 0 ints and false booleans.
 * NewCompanyDetails_ActivityNew reads the logo, names, full address, tel list, phones list and
 * message from it. The nested types let a single request with include parameters carry all the
 * related data.
 */
package com.belrotra.huisou.model;

import java.util.List;

/** The company resource (GET companies/{id}); StationInformationBeanNew and CompanyPhotosBeanNew read the same object. */
public class CompanyDetailsTwoBeanNew {
    /**
     * Read on both paths; the details screen shows it in a toast when the request fails.
     */
    private String message;
    private int id;
    private String logo;
    private String short_name;
    private String full_name;
    private String full_name_alias;
    /**
     * tel is a plain list of numbers, while phones pairs each number with a contact name.
     */
    private List<String> tel;
    private List<PhonesBean> phones;
    /**
     * Declared Object so any JSON shape is accepted without a type error; callers must check the
     * runtime type before using the value. The same holds for city, district and business_years.
     */
    private Object province;
    private Object city;
    private Object district;
    /**
     * Both address and full_address are kept, and the details screen shows only full_address.
     */
    private String address;
    private String full_address;
    private List<String> logistics_park;
    private String car_type;
    private String combine_time;
    private String forth_back_line;
    private String today_discounts;
    private String holidays;
    private Object business_years;
    private String storage_area;
    private String others;
    private String introduce;
    private List<String> labels;
    /**
     * A list here, while ExclusiveBean.DataBeanX holds a field of the same name as a single
     * String.
     */
    private List<String> qualification_imgs;
    private String coordinate;
    /**
     * An int, not a boolean, and it reads 0 when absent.
     */
    private int is_auth;
    private int purchase_platform_auth_count;
    private boolean has_been_supported;
    private CompanyExtBean company_ext;
    private CompanyGalleriesBean company_galleries;
    /**
     * Reuses BranchListBeanNew, so the embedded branches arrive as an object with message and data
     * rather than as a bare list, and their rows are Serializable.
     */
    private BranchListBeanNew company_subs;
    /**
     * Also an object that wraps a data list, not a bare list.
     */
    private ExclusiveBean exclusive;
    /**
     * Typed with MyLineBeanNew's nested class, so the same line model serves here and in
     * MyLineBeanNew.
     */
    private MyLineBeanNew.DataBeanX.TransferLineBean transfer_line;
    /**
     * Null when the response has no meta key, so has_been_collected must be reached through a null
     * check.
     */
    private MetaBean meta;

    public String getMessage() {
        return message;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getShort_name() {
        return short_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getFull_name_alias() {
        return full_name_alias;
    }

    public List<String> getTel() {
        return tel;
    }

    public List<PhonesBean> getPhones() {
        return phones;
    }

    public Object getProvince() {
        return province;
    }

    public Object getCity() {
        return city;
    }

    public Object getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getFull_address() {
        return full_address;
    }

    public List<String> getLogistics_park() {
        return logistics_park;
    }

    public String getCar_type() {
        return car_type;
    }

    public String getCombine_time() {
        return combine_time;
    }

    public String getForth_back_line() {
        return forth_back_line;
    }

    public String getToday_discounts() {
        return today_discounts;
    }

    public String getHolidays() {
        return holidays;
    }

    public Object getBusiness_years() {
        return business_years;
    }

    public String getStorage_area() {
        return storage_area;
    }

    public String getOthers() {
        return others;
    }

    public String getIntroduce() {
        return introduce;
    }

    public List<String> getLabels() {
        return labels;
    }

    public List<String> getQualification_imgs() {
        return qualification_imgs;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public int getPurchase_platform_auth_count() {
        return purchase_platform_auth_count;
    }

    public boolean isHas_been_supported() {
        return has_been_supported;
    }

    public CompanyExtBean getCompany_ext() {
        return company_ext;
    }

    public CompanyGalleriesBean getCompany_galleries() {
        return company_galleries;
    }

    public BranchListBeanNew getCompany_subs() {
        return company_subs;
    }

    public ExclusiveBean getExclusive() {
        return exclusive;
    }

    public MyLineBeanNew.DataBeanX.TransferLineBean getTransfer_line() {
        return transfer_line;
    }

    public MetaBean getMeta() {
        return meta;
    }

    /**
     * The flag is false both when the key says false and when the key is missing.
     */
    public static class MetaBean {
        private boolean has_been_collected;

        public boolean isHas_been_collected() {
            return has_been_collected;
        }
    }

    /**
     * Entries may be null; the details screen skips those and prints contact after phone only when
     * contact is non-empty.
     */
    public static class PhonesBean {
        private String phone;
        private String contact;

        public String getPhone() {
            return phone;
        }

        public String getContact() {
            return contact;
        }
    }

    /**
     * The four counters read 0 when missing.
     */
    public static class CompanyExtBean {
        private int view_times;
        private int support_times;
        private int share_times;
        private int collection_times;
        private List<CustomFieldsContactBean> custom_fields_contact;
        private List<CustomFieldsOthersBean> custom_fields_others;

        public int getView_times() {
            return view_times;
        }

        public int getSupport_times() {
            return support_times;
        }

        public int getShare_times() {
            return share_times;
        }

        public int getCollection_times() {
            return collection_times;
        }

        public List<CustomFieldsContactBean> getCustom_fields_contact() {
            return custom_fields_contact;
        }

        public List<CustomFieldsOthersBean> getCustom_fields_others() {
            return custom_fields_others;
        }

        /**
         * Contact custom fields carry an object value with phone and name, while the other custom
         * fields carry a plain string value, so the two lists cannot share one type.
         */
        public static class CustomFieldsContactBean {
            private String key;
            private ValueBean value;

            public String getKey() {
                return key;
            }

            public ValueBean getValue() {
                return value;
            }

            public static class ValueBean {
                private String phone;
                private String name;

                public String getPhone() {
                    return phone;
                }

                public String getName() {
                    return name;
                }
            }
        }

        public static class CustomFieldsOthersBean {
            private String key;
            private String value;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }
        }
    }

    /**
     * All four galleries use the same PhotoBean. A gallery the response lacks is null, not an
     * empty list, so each getter's result needs a null check before iterating.
     */
    public static class CompanyGalleriesBean {
        private List<PhotoBean> outside_photos;
        private List<PhotoBean> inside_photos;
        private List<PhotoBean> storage_photos;
        private List<PhotoBean> car_photos;

        public List<PhotoBean> getOutside_photos() {
            return outside_photos;
        }

        public List<PhotoBean> getInside_photos() {
            return inside_photos;
        }

        public List<PhotoBean> getStorage_photos() {
            return storage_photos;
        }

        public List<PhotoBean> getCar_photos() {
            return car_photos;
        }

        /**
         * id reads 0 when its key is missing.
         */
        public static class PhotoBean {
            private int id;
            private String path;

            public int getId() {
                return id;
            }

            public String getPath() {
                return path;
            }
        }
    }

    /**
     * The exclusive lines arrive wrapped in an object whose data key holds the list.
     */
    public static class ExclusiveBean {
        private List<DataBeanX> data;

        public List<DataBeanX> getData() {
            return data;
        }

        /** A line from the JSON; the details screen also fills it by hand as the row model of its other lists. */
        public static class DataBeanX {
            /**
             * Only some fields have setters; to, description and aging have none, so a row filled
             * by hand keeps them null.
             */
            private String from;
            /**
             * Destinations reuse MyLineBeanNew's ToBean type.
             */
            private List<MyLineBeanNew.DataBeanX.ToBean> to;
            private List<String> description;
            private List<String> aging;
            private String created_at;
            private List<String> fentel;
            private String phone;
            private String contact;
            /**
             * A single String here, unlike the list of the same name on the outer company.
             */
            private String qualification_imgs;
            private String labe;
            /**
             * Unlike to, description and aging, key, keyphone and keyname can be set after
             * construction, so a row built with new gets them only through their setters.
             */
            private String key;
            private String keyphone;
            private String keyname;

            public String getFrom() {
                return from;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public List<MyLineBeanNew.DataBeanX.ToBean> getTo() {
                return to;
            }

            public List<String> getDescription() {
                return description;
            }

            public List<String> getAging() {
                return aging;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public List<String> getFentel() {
                return fentel;
            }

            public void setFentel(List<String> fentel) {
                this.fentel = fentel;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getQualification_imgs() {
                return qualification_imgs;
            }

            public void setQualification_imgs(String qualification_imgs) {
                this.qualification_imgs = qualification_imgs;
            }

            public String getLabe() {
                return labe;
            }

            public void setLabe(String labe) {
                this.labe = labe;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getKeyphone() {
                return keyphone;
            }

            public void setKeyphone(String keyphone) {
                this.keyphone = keyphone;
            }

            public String getKeyname() {
                return keyname;
            }

            public void setKeyname(String keyname) {
                this.keyname = keyname;
            }
        }
    }
}
