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

                private int totalCount;
                private List<ListBean> list;

                public int getTotalCount() {
                    return totalCount;
                }

                public List<ListBean> getList() {
                    return list;
                }

                public static class ListBean {

                    private String id;
                    private String objId;

                    public String getId() {
                        return id;
                    }

                    public String getObjId() {
                        return objId;
                    }
                }
            }
        }
    }
}
