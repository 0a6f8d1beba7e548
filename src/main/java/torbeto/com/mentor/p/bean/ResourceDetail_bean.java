/*
 * Maps the details reply, which wraps the resource in five levels: body, content, resourceInfo,
 * result, then the fields. Each level has a private field and a getter only. A caller therefore
 * chains getBody().getContent().getResourceInfo().getResult(), and any link in that chain may be
 * null. The result gives the id, title, creator, creation date and area names as strings.
 */
package torbeto.com.mentor.p.bean;

/**
 * Reply of the gateway call res_FindByResId: one resource's details.
 */
public class ResourceDetail_bean {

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

            private ResourceInfoBean resourceInfo;

            public ResourceInfoBean getResourceInfo() {
                return resourceInfo;
            }

            /**
             * Adds one more wrapper, result, around the actual details.
             */
            public static class ResourceInfoBean {

                private ResultBean result;

                public ResultBean getResult() {
                    return result;
                }

                public static class ResultBean {

                    private String id;
                    private String title;
                    private String createUser;
                    private String createDate;
                    /**
                     * A single string, not a list; nothing here splits it.
                     */
                    private String areaNames;

                    public String getId() {
                        return id;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public String getCreateUser() {
                        return createUser;
                    }

                    /**
                     * Returns the date as the reply's text, unparsed.
                     */
                    public String getCreateDate() {
                        return createDate;
                    }

                    public String getAreaNames() {
                        return areaNames;
                    }
                }
            }
        }
    }
}
