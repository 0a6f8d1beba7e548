/*
 * Holds one message shaped as headers plus body, with every level kept in its own nested class and
 * reached through plain getters and setters. The headers carry request metadata and a parameter
 * block of identifiers and keys. The body carries a content object whose list holds one entry per
 * item, each entry with its own list of RenwuEntity items. No method validates or transforms
 * anything, so a field left unset reads back as null, or 0 for the int fields. Every nested class
 * is an inner (non-static) class, so each instance is tied to an instance of the class that
 * encloses it.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Both halves start null and stay null until their setters run, so chaining getBody().getContent()
 * throws NullPointerException if the body was never set.
 */
public class PingjiaDaFenBean {
    private HeadersEntity headers;
    private BodyEntity body;

    public void setHeaders(HeadersEntity headers) {
        this.headers = headers;
    }

    public void setBody(BodyEntity body) {
        this.body = body;
    }

    public HeadersEntity getHeaders() {
        return headers;
    }

    public BodyEntity getBody() {
        return body;
    }

    /**
     * Created from outside as bean.new HeadersEntity() on an existing PingjiaDaFenBean. Its status
     * and date values are plain strings, and no format is checked when they are set.
     */
    public class HeadersEntity {
        private String bodyType;
        private String date;
        private String action;
        /**
         * The parameter block sits one level deeper, so creating it needs a HeadersEntity, as in
         * headers.new ParamtersEntity().
         */
        private ParamtersEntity paramters;
        private String ID;
        private String encryptType;
        private String status;

        public void setBodyType(String bodyType) {
            this.bodyType = bodyType;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setParamters(ParamtersEntity paramters) {
            this.paramters = paramters;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setEncryptType(String encryptType) {
            this.encryptType = encryptType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getBodyType() {
            return bodyType;
        }

        public String getDate() {
            return date;
        }

        public String getAction() {
            return action;
        }

        public ParamtersEntity getParamters() {
            return paramters;
        }

        public String getID() {
            return ID;
        }

        public String getEncryptType() {
            return encryptType;
        }

        public String getStatus() {
            return status;
        }

        /**
         * All seven values are strings, and none is parsed or checked here, so whatever format is
         * handed in is kept unchanged.
         */
        public class ParamtersEntity {
            private String evaTeaId;
            private String platformKey;
            private String stuId;
            private String rootId;
            private String teaId;
            private String appKey;
            private String serviceId;

            public void setEvaTeaId(String evaTeaId) {
                this.evaTeaId = evaTeaId;
            }
            public void setPlatformKey(String platformKey) {
                this.platformKey = platformKey;
            }

            public void setStuId(String stuId) {
                this.stuId = stuId;
            }

            public void setRootId(String rootId) {
                this.rootId = rootId;
            }

            public void setTeaId(String teaId) {
                this.teaId = teaId;
            }

            public void setAppKey(String appKey) {
                this.appKey = appKey;
            }

            public void setServiceId(String serviceId) {
                this.serviceId = serviceId;
            }

            public String getEvaTeaId() {
                return evaTeaId;
            }

            public String getPlatformKey() {
                return platformKey;
            }

            public String getStuId() {
                return stuId;
            }

            public String getRootId() {
                return rootId;
            }

            public String getTeaId() {
                return teaId;
            }

            public String getAppKey() {
                return appKey;
            }

            public String getServiceId() {
                return serviceId;
            }
        }
    }

    /**
     * Wraps a single content field. Reaching the items takes getBody().getContent().getList(), and
     * any step can return null.
     */
    public class BodyEntity {
        private ContentEntity content;

        public void setContent(ContentEntity content) {
            this.content = content;
        }

        public ContentEntity getContent() {
            return content;
        }

        /**
         * An inner class of BodyEntity, so an instance needs a BodyEntity (body.new
         * ContentEntity()), and that BodyEntity in turn needs the root bean.
         */
        public class ContentEntity {
            private List<ListEntity> list;

            /**
             * Stores the caller's list itself, not a copy, so later changes to that list show
             * through getList().
             */
            public void setList(List<ListEntity> list) {
                this.list = list;
            }


            public List<ListEntity> getList() {
                return list;
            }

            /**
             * One entry of the content list. The text fields are strings, while yousp, pjflag and
             * pjxing are ints, so an int that was never set reads as 0 and cannot be told apart
             * from an explicit 0.
             */
            public class ListEntity {
                private String pjCourseName;
                private int yousp;
                private String pjPointsId;
                private int pjflag;
                private String pjContent;
                private String pjPoints;
                private String pingyu;
                private int pjxing;
                private String pjIndex;
                /**
                 * Null until setRenwu runs. An entry may hold any number of RenwuEntity items,
                 * including none.
                 */
                private List<RenwuEntity> renwu;

                public void setPjCourseName(String pjCourseName) {
                    this.pjCourseName = pjCourseName;
                }

                public void setYousp(int yousp) {
                    this.yousp = yousp;
                }

                public void setPjPointsId(String pjPointsId) {
                    this.pjPointsId = pjPointsId;
                }

                public void setPjflag(int pjflag) {
                    this.pjflag = pjflag;
                }

                public void setPjContent(String pjContent) {
                    this.pjContent = pjContent;
                }

                public void setPjPoints(String pjPoints) {
                    this.pjPoints = pjPoints;
                }

                public void setPingyu(String pingyu) {
                    this.pingyu = pingyu;
                }

                public void setPjxing(int pjxing) {
                    this.pjxing = pjxing;
                }

                public void setPjIndex(String pjIndex) {
                    this.pjIndex = pjIndex;
                }

                public void setRenwu(List<RenwuEntity> renwu) {
                    this.renwu = renwu;
                }

                public String getPjCourseName() {
                    return pjCourseName;
                }

                public int getYousp() {
                    return yousp;
                }

                public String getPjPointsId() {
                    return pjPointsId;
                }

                public int getPjflag() {
                    return pjflag;
                }

                public String getPjContent() {
                    return pjContent;
                }

                public String getPjPoints() {
                    return pjPoints;
                }

                public String getPingyu() {
                    return pingyu;
                }

                public int getPjxing() {
                    return pjxing;
                }

                public String getPjIndex() {
                    return pjIndex;
                }

                public List<RenwuEntity> getRenwu() {
                    return renwu;
                }

                /**
                 * The innermost inner class, four levels deep: building one needs a ListEntity,
                 * which needs a ContentEntity, a BodyEntity and the root bean in turn. Both of its
                 * values are unchecked strings.
                 */
                public class RenwuEntity {
                    private String renwuName;
                    private String state;

                    public void setRenwuName(String renwuName) {
                        this.renwuName = renwuName;
                    }

                    public void setState(String state) {
                        this.state = state;
                    }

                    public String getRenwuName() {
                        return renwuName;
                    }

                    public String getState() {
                        return state;
                    }
                }
            }
        }
    }
}
