/*
 * Nests the member reply two levels deep: the page count and member list sit inside MemberBean,
 * not at the top, so callers go through getMember() first.
 */
package com.sybedor.shangcheng.model;

import java.util.List;

/** Reply of user.php act=member. */
public class MemberModel {
    private MemberBean member;

    /**
     * Null when the reply lacks member, which makes getMember().getList() throw.
     */
    public MemberBean getMember() {
        return member;
    }

    public static class MemberBean {
        private int all_page;
        private List<ListBean> list;

        public int getAll_page() {
            return all_page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String headimg;
            /**
             * money and order_num are Strings; parse them before sorting or summing.
             */
            private String money;
            private String user_name;
            private String order_num;

            public String getHeadimg() {
                return headimg;
            }

            public String getMoney() {
                return money;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getOrder_num() {
                return order_num;
            }
        }
    }
}
