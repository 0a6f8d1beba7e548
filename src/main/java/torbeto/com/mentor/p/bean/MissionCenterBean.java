/*
 * Holds the mission list reply in private fields that are read only through getters; there are no
 * setters, so nothing here changes a reply once it is built. A caller walks getBody, then
 * getContent, then getDataList, then each group's getListHD to reach the rows. Along the way it
 * checks getStatus and takes the page count from getPageData. Any level may be null if the reply
 * left it out, so each step needs its own check.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * The gateway's reply to the mission list: body.content holds the status, the page data and the
 * missions in groups (dataList), each group's rows in listHD.
 */
public class MissionCenterBean {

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

            private String status;
            private PageDataBean pageData;
            private List<DataListBean> dataList;

            public String getStatus() {
                return status;
            }

            public PageDataBean getPageData() {
                return pageData;
            }

            public List<DataListBean> getDataList() {
                return dataList;
            }

            public static class PageDataBean {

                /**
                 * Read through get_APP_P_COUNT; as an int it is 0 when absent, which a caller
                 * cannot tell apart from a real count of zero.
                 */
                private int _APP_P_COUNT;

                public int get_APP_P_COUNT() {
                    return _APP_P_COUNT;
                }
            }

            /**
             * A group adds no fields of its own; it only carries its rows.
             */
            public static class DataListBean {

                private List<ListHDBean> listHD;

                public List<ListHDBean> getListHD() {
                    return listHD;
                }

                /**
                 * One row: a mission (id, homeworkName, hmtype 0 test / 1 task) as sent to one
                 * class (name), with its deadline, difficulty and state (1 to 4).
                 */
                public static class ListHDBean {

                    private String id;
                    private String homeworkName;
                    private String name;
                    /**
                     * The deadline stays as the reply's text; nothing here parses it.
                     */
                    private String deadlineTime;
                    /**
                     * hmtype, difficultyLevel and state are ints, so a missing value reads as 0;
                     * for state, 0 lies outside its range of 1 to 4.
                     */
                    private int hmtype;
                    private int difficultyLevel;
                    private int state;

                    public String getId() {
                        return id;
                    }

                    public String getHomeworkName() {
                        return homeworkName;
                    }

                    public String getName() {
                        return name;
                    }

                    public String getDeadlineTime() {
                        return deadlineTime;
                    }

                    public int getHmtype() {
                        return hmtype;
                    }

                    public int getDifficultyLevel() {
                        return difficultyLevel;
                    }

                    public int getState() {
                        return state;
                    }
                }
            }
        }
    }
}
