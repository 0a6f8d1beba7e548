/*
 * Holds one headers-and-body message using private fields with getters and setters. The body's
 * content carries a state, a message and a list of result entries. Every level implements
 * Serializable, so an instance can be written through Java serialization as a single object graph.
 * Each nested class is an inner class, so it needs an instance of its enclosing class and keeps a
 * hidden reference to it, and that instance is serialized along with it.
 */
package torbeto.com.mentor.p.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The root and every nested class must stay Serializable. Serializing any of them also writes the
 * enclosing instances it refers to, and a field of a non-serializable type would make writeObject
 * throw NotSerializableException.
 */
public class Setanresetbean implements Serializable{

    /**
     * Both start null, so getBody().getContent() throws NullPointerException if the body was never
     * set.
     */
    private BodyEntity body;
    private HeadersEntity headers;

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
     * Created as bean.new HeadersEntity() on an existing Setanresetbean. All of its fields are
     * strings except paramters.
     */
    public class HeadersEntity implements Serializable{

        private String bodyType;
        private String date;
        private String action;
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
         * Creating one needs a HeadersEntity, as in headers.new ParamtersEntity(). evalCount is a
         * string, so it must be parsed before use as a number, and none of the six values is
         * checked.
         */
        public class ParamtersEntity implements Serializable{

            private String pjzId;
            private String teaId;
            private String platformKey;
            private String evalCount;
            private String appKey;
            private String serviceId;

            public void setPlatformKey(String platformKey) {
                this.platformKey = platformKey;
            }

            public void setEvalCount(String evalCount) {
                this.evalCount = evalCount;
            }

            public void setPjzId(String pjzId) {
                this.pjzId = pjzId;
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

            public String getPlatformKey() {
                return platformKey;
            }

            public String getEvalCount() {
                return evalCount;
            }

            public String getPjzId() {
                return pjzId;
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
     * Wraps a single content field. Reaching the entries takes getBody().getContent().getResult(),
     * and any step can return null.
     */
    public class BodyEntity implements Serializable{
        private ContentEntity content;

        public void setContent(ContentEntity content) {
            this.content = content;
        }

        public ContentEntity getContent() {
            return content;
        }

        /**
         * state is a string, not an int, so comparisons on it are by text. result stays null until
         * setResult runs.
         */
        public class ContentEntity implements Serializable{
            private String state;
            private List<ResultEntity> result;
            private String message;

            public void setState(String state) {
                this.state = state;
            }

            /**
             * Keeps the caller's list itself rather than a copy, so later changes to that list
             * show through getResult().
             */
            public void setResult(List<ResultEntity> result) {
                this.result = result;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getState() {
                return state;
            }

            public List<ResultEntity> getResult() {
                return result;
            }

            public String getMessage() {
                return message;
            }

            /**
             * The innermost class: creating one needs a ContentEntity, which needs a BodyEntity
             * and the root bean in turn. pjWay is the only list here and holds strings. The other
             * five values are single strings.
             */
            public class ResultEntity implements Serializable{
                private List<String> pjWay;
                private String pjCourseName;
                private String pjPoints;
                private String pjContent;
                private String pjIndex;
                private String pjPointsId;

                /**
                 * Stores the given list as it is, so a null list stays null and getPjWay() then
                 * returns null.
                 */
                public void setPjWay(List<String> pjWay) {
                    this.pjWay = pjWay;
                }

                public void setPjCourseName(String pjCourseName) {
                    this.pjCourseName = pjCourseName;
                }

                public void setPjPoints(String pjPoints) {
                    this.pjPoints = pjPoints;
                }

                public void setPjContent(String pjContent) {
                    this.pjContent = pjContent;
                }

                public void setPjIndex(String pjIndex) {
                    this.pjIndex = pjIndex;
                }

                public void setPjPointsId(String pjPointsId) {
                    this.pjPointsId = pjPointsId;
                }

                public List<String> getPjWay() {
                    return pjWay;
                }

                public String getPjCourseName() {
                    return pjCourseName;
                }

                public String getPjPoints() {
                    return pjPoints;
                }

                public String getPjContent() {
                    return pjContent;
                }

                public String getPjIndex() {
                    return pjIndex;
                }

                public String getPjPointsId() {
                    return pjPointsId;
                }
            }
        }
    }
}
