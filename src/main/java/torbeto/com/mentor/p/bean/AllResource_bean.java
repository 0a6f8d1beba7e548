/*
 * Holds the parsed reply of a paged resource listing: body.content.data carries totalCount and the
 * page's list, and each entry carries ids, text fields and a statistic block. Fields are private
 * and have getters but no setters, so they are filled only by whatever deserializes the reply. A
 * level absent from the reply reads as null.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of the resource list calls (resource/mrs_rmi/getResources, gateway res_getResources): one
 * page of resources and the total count.
 */
public class AllResource_bean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            private DataBean data;

            public DataBean getData() {
                return data;
            }

            public static class DataBean {

                /**
                 * totalCount counts every matching resource across pages, while list holds only
                 * this page, so list.size() can be smaller than totalCount.
                 */
                private int totalCount;
                private List<ListBean> list;

                public int getTotalCount() {
                    return totalCount;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public static class ListBean {

                    /**
                     * id and objId are separate fields taken as sent; this class derives neither
                     * from the other.
                     */
                    private String id;
                    private String objId;
                    private String title;
                    private String createUser;
                    /**
                     * createDate stays a String and nothing here parses it, so its format is
                     * whatever the server sends.
                     */
                    private String createDate;
                    private String areaNames;
                    private String mr3;
                    /**
                     * statistic is null when the reply has no such object. If it is present but a
                     * key is missing, that int count stays at 0.
                     */
                    private StatisticBean statistic;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getCreateUser() {
                        return createUser;
                    }

                    public String getCreateDate() {
                        return createDate;
                    }

                    public String getAreaNames() {
                        return areaNames;
                    }

                    public String getMr3() {
                        return mr3;
                    }

                    public StatisticBean getStatistic() {
                        return statistic;
                    }

                    public String getObjId() {
                        return objId;
                    }

                    /** Views (browse), collects and votes. */
                    public static class StatisticBean {
                        private int browse;
                        private int collect;
                        private int vote;

                        public int getBrowse() {
                            return browse;
                        }

                        public int getCollect() {
                            return collect;
                        }

                        public int getVote() {
                            return vote;
                        }
                    }
                }
            }
        }
    }
}
