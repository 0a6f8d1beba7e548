/*
 * Describes one playable resource through a headers/body envelope of public fields with no logic.
 * The headers carry request metadata and parameters, including ids for the item, a collection and
 * a teacher. The body's content bundles image file names, separate play strings for two platforms,
 * a collection status, share text, and a resource record with statistics. Nested types are static
 * and can be created independently. Of the types in this file, only ImgListBean implements
 * Serializable.
 */
package torbeto.com.mentor.p.bean;

import java.io.Serializable;
import java.util.List;

public class VideoPalyerBean {

    public HeadersBean headers;
    public BodyBean body;

    public static class HeadersBean {

        public String ID;
        public String encryptType;
        public String bodyType;
        public ParamtersBean paramters;
        public String action;
        public String date;
        public String status;

        public static class ParamtersBean {

            public String userId;
            public String serviceId;
            public String platformKey;
            public String id;
            /**
             * Typed Object unlike the other parameters, so its value must be type-checked before
             * use.
             */
            public Object appKey;
            public String collectId;
            public String teacherId;
        }
    }

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public ImgListBean imgList;
            public String andrioPlay;
            public String iosPlay;
            public CollectContBean collectCont;
            public ResourceInfoBean resourceInfo;
            public String shareResource;

            /**
             * As the only Serializable type in this file, it can be serialized on its own, while
             * the enclosing content and envelope types cannot.
             */
            public static class ImgListBean  implements Serializable {
                public List<String> readfileList;
            }

            public static class CollectContBean {

                /**
                 * Both are primitives, so missing values read as 0 rather than null.
                 */
                public int status;
                public int collect;
            }

            public static class ResourceInfoBean {

                public ResultBean result;
                public int status;

                public static class ResultBean {

                    public String areaCodes;
                    public String areaNames;
                    /**
                     * Stored as a long, while createDate and updateDate are Strings. An unset
                     * value reads as 0.
                     */
                    public long dateTime;
                    public String delFlag;
                    public String description;
                    public String id;
                    /**
                     * The eight mr fields are plain Strings with no meaning fixed by this class,
                     * and each stays null until assigned.
                     */
                    public String mr1;
                    public String mr2;
                    public String mr3;
                    public String mr4;
                    public String mr5;
                    public String mr6;
                    public String mr7;
                    public String mr8;
                    public String objId;
                    public String state;
                    public StatisticBean statistic;
                    public String subjIds;
                    public String subjNames;
                    public String title;
                    public String createUser;
                    public String createType;
                    public String keywords;
                    public String createDate;
                    public String updateDate;
                    public String createBy;
                    public String updateBy;


                    public static class StatisticBean {

                        /**
                         * browse is a String while vote, download and collect are ints that
                         * default to 0, so any arithmetic on browse needs parsing first.
                         */
                        public int vote;
                        public int download;
                        public int collect;
                        public String browse;
                    }
                }
            }
        }
    }
}
