/*
 * Three-level region tree in which provinces hold cities, cities hold districts, and every level
 * carries a name and an integer code. Only getters exist, so the tree is filled by reflective
 * parsing, and a missing list stays null rather than empty.
 */
package com.belrotra.huisou.model;

import java.io.Serializable;
import java.util.List;

public class CitybenNew {
    private List<ProvinceBean> province;

    public List<ProvinceBean> getProvince() {
        return province;
    }

    public static class ProvinceBean {
        private String name;
        private int code;
        private List<CityBean> city;

        public String getName() {
            return name;
        }

        public int getCode() {
            return code;
        }

        public List<CityBean> getCity() {
            return city;
        }

        /**
         * CityBean and DistrictBean are Serializable and can travel in an Intent or Bundle, but
         * ProvinceBean and the outer class are not, so a whole province cannot be passed that way.
         */
        public static class CityBean implements Serializable {
            private String name;
            private int code;
            private List<DistrictBean> district;

            public String getName() {
                return name;
            }

            public int getCode() {
                return code;
            }

            public List<DistrictBean> getDistrict() {
                return district;
            }

            public static class DistrictBean implements Serializable {
                private String name;
                private int code;

                public String getName() {
                    return name;
                }

                public int getCode() {
                    return code;
                }
            }
        }
    }
}
