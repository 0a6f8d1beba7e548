/*
 * Holds a result object and an int status as public fields. The result is one record whose fields
 * are nearly all strings, plus dateTime as a long and a nested block of four counters.
 */
package torbeto.com.mentor.p.bean;

public class ResBean {

    public ResultBean result;
    public int status;

    public static class ResultBean {

        public String subjIds;
        public StatisticBean statistic;
        public String createUser;
        public String areaCodes;
        public String title;
        public String createBy;
        public String delFlag;
        public String createType;
        public String createDate;
        public String description;
        public String updateBy;
        public String objId;
        public String keywords;
        public String mr1;
        public String updateDate;
        public String subjNames;
        public String state;
        public long dateTime;
        public String areaNames;
        public String mr2;
        public String id;
        /**
         * mr9 is a plain string here, whereas ResourceJsonBean keeps a field of the same name as
         * an object with gradeId and gradeName.
         */
        public String mr9;
        public String mr8;
        public String mr3;
        public String mr4;
        public String mr5;
        public String mr6;
        public String mr7;

        public static class StatisticBean {

            public String download;
            public String browse;
            public String collect;
            public String vote;
        }
    }
}
