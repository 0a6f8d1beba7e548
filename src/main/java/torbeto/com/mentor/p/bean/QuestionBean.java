package torbeto.com.mentor.p.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A page of the question bank (getQuzs): each question with its type, its body (JSON of
 * QuestionBodyBean), who made it, whether it comes from the bank ("1") or the teacher ("0"),
 * whether the teacher collected it, and its state ("3" public).
 */
public class QuestionBean {

    public ResultBean result;

    public static class ResultBean {

        public int count;
        public List<ListBean> list;

        public static class ListBean implements MultiItemEntity {

            private String id;
            private String qtypeId;
            private String typeName;
            private String body;
            private String createBy;
            private String fromType;
            private String collection;
            private String state;

            @Override
            public int getItemType() {
                return Integer.parseInt(qtypeId);
            }

            public String getId() {
                return id;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getBody() {
                return body;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getFromType() {
                return fromType;
            }

            public String getCollection() {
                return collection;
            }

            public String getState() {
                return state;
            }
        }
    }
}
