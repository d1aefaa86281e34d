/*
 * Holds a three-level region tree: top-level regions contain cities, and cities contain districts.
 * Every node has a name and a region_id. The ids are strings, so they must be compared with equals
 * rather than ==. Any list is null when the reply lacks it, so callers check before iterating.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of flow.php step=consignee action=region1. */
public class AddressChooseModel {
    private List<ReginBean> regin;

    public List<ReginBean> getRegin() {
        return regin;
    }

    /**
     * A top-level node; its city list may be null or empty, and getRegin gives these nodes in
     * reply order.
     */
    public static class ReginBean {
        private String region_name;
        private List<CityBean> city;
        private String region_id;

        public String getRegion_name() {
            return region_name;
        }

        public List<CityBean> getCity() {
            return city;
        }

        public String getRegion_id() {
            return region_id;
        }

        /**
         * A second-level node inside a ReginBean; its district list is the third level.
         */
        public static class CityBean {
            private String region_name;
            private List<DistrictBean> district;
            private String region_id;

            public String getRegion_name() {
                return region_name;
            }

            public List<DistrictBean> getDistrict() {
                return district;
            }

            public String getRegion_id() {
                return region_id;
            }

            /**
             * A leaf holding only a name and an id.
             */
            public static class DistrictBean {
                private String region_name;
                private String region_id;

                public String getRegion_name() {
                    return region_name;
                }

                public String getRegion_id() {
                    return region_id;
                }
            }
        }
    }
}
