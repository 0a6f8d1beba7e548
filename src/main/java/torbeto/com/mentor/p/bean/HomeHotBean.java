/*
 * Nests the hot-resource answer as result, then result.list, then each item's statistic counts;
 * every field is public and read directly.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * The resource server's getResources answer that the home tab shows as hot resources.
 */
public class HomeHotBean {
    public ResultBean result;

    public static class ResultBean {
        public List<ListBean> list;

        public static class ListBean {
            public String title;
            public String areaNames;
            public String createUser;
            public String createDate;
            public String mr3;
            public String objId;
            public StatisticBean statistic;

            /**
             * Both counts are ints, so each stays 0 when the answer leaves it out.
             */
            public static class StatisticBean {
                public int browse;
                public int collect;
            }
        }
    }
}
