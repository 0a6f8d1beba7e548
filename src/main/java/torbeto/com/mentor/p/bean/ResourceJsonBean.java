/*
 * Holds one record as public fields, matching ResBean.ResultBean field for field except that mr9
 * is a nested object holding gradeId and gradeName.
 */
package torbeto.com.mentor.p.bean;

public class ResourceJsonBean {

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
    public Mr9Bean mr9;
    public String mr8;
    public String mr3;
    public String mr4;
    public String mr5;
    public String mr6;
    public String mr7;

    /**
     * The four counters are strings, so they must be parsed before any arithmetic, and a missing
     * counter reads null rather than 0.
     */
    public static class StatisticBean {

        public String download;
        public String browse;
        public String collect;
        public String vote;
    }

    public static class Mr9Bean {
        public String gradeId;
        public String gradeName;
    }
}
