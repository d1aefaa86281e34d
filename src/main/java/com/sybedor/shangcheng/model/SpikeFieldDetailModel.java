/*
 * Holds the times list of a miaosha.php reply. Each TimesBean carries hours, type and time as
 * plain text, readable only through getters.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of miaosha.php. */
public class SpikeFieldDetailModel {
    private List<TimesBean> times;

    public List<TimesBean> getTimes() {
        return times;
    }

    public static class TimesBean {
        private String hours;
        private String type;
        private String time;

        public String getHours() {
            return hours;
        }

        public String getType() {
            return type;
        }

        public String getTime() {
            return time;
        }
    }
}
