/*
 * Holds a response with a String ret code, a message and a list of per-exam entries. Each entry
 * has a whole-class and a single-class summary built from colored, leveled data points. Every
 * field is private and reached through setters and getters that store and return the given
 * references with no copying or checks. Every nested type is a non-static inner class, so an
 * instance is created from its enclosing one, as in bean.new DataEntity(), and keeps a reference
 * to it that serialization also writes. The fully qualified names in the signatures resolve to the
 * same nested classes as their simple names.
 */
package torbeto.com.mentor.p.bean;

import java.io.Serializable;
import java.util.List;

public class YouliangCharBean implements Serializable {
    private String ret;
    private List<DataEntity> data;
    private String message;

    public void setRet(String ret) {
        this.ret = ret;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRet() {
        return ret;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Distinct from TendChart_bean.DataEntity even though the names match: its summaries hold
     * lists of data points rather than pass and nopass pairs.
     */
    public class DataEntity implements Serializable{
        private String examName;
        private torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassAllEntity classAll;
        private torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassSingleEntity classSingle;

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public void setClassAll(torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassAllEntity classAll) {
            this.classAll = classAll;
        }

        public void setClassSingle(torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassSingleEntity classSingle) {
            this.classSingle = classSingle;
        }

        public String getExamName() {
            return examName;
        }

        public torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassAllEntity getClassAll() {
            return classAll;
        }

        public torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassSingleEntity getClassSingle() {
            return classSingle;
        }

        /**
         * count is a plain int and data is a list. Nothing here ties count to the list's size or
         * to the num values, and data stays null until setData is called.
         */
        public class ClassAllEntity implements Serializable{
            private String classId;
            private String className;
            private int count;
            private java.util.List<torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassAllEntity.DataEntity1> data;

            public void setClassId(String classId) {
                this.classId = classId;
            }

            /**
             * Stores the caller's list itself, so later changes to that list show through getData.
             */
            public void setData(java.util.List<torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassAllEntity.DataEntity1> data) {
                this.data = data;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getClassId() {
                return classId;
            }

            /**
             * Returns the stored list itself, or null if setData was never called, so check for
             * null before iterating.
             */
            public java.util.List<torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassAllEntity.DataEntity1> getData() {
                return data;
            }

            public int getCount() {
                return count;
            }

            public String getClassName() {
                return className;
            }

            /**
             * Each point holds a color, a level and a name as Strings, plus an int num and a
             * double y. num and y read as 0 and 0.0 when unset.
             */
            public class DataEntity1 implements Serializable{
                private String color;
                private String level;
                private int num;
                private String name;
                private double y;

                public void setColor(String color) {
                    this.color = color;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setY(double y) {
                    this.y = y;
                }

                public String getColor() {
                    return color;
                }

                public String getLevel() {
                    return level;
                }

                public int getNum() {
                    return num;
                }

                public String getName() {
                    return name;
                }

                public double getY() {
                    return y;
                }
            }
        }

        /**
         * Mirrors ClassAllEntity, but its points are DataEntity2, a separate type. A list of
         * DataEntity1 cannot be passed to setData here even though the fields match.
         */
        public class ClassSingleEntity implements Serializable{
            private String classId;
            private String className;
            private int count;
            private java.util.List<torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassSingleEntity.DataEntity2> data;

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setData(java.util.List<torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassSingleEntity.DataEntity2> data) {
                this.data = data;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public String getClassId() {
                return classId;
            }

            public java.util.List<torbeto.com.mentor.p.bean.YouliangCharBean.DataEntity.ClassSingleEntity.DataEntity2> getData() {
                // Returns the same list reference given to setData, or null if setData was never
                // called.
                return data;
            }

            public int getCount() {
                return count;
            }

            public String getClassName() {
                return className;
            }

            /**
             * Creating a point needs a ClassSingleEntity instance, as in single.new DataEntity2(),
             * because this is a non-static inner class.
             */
            public class DataEntity2 implements Serializable{
                private String color;
                private String level;
                private int num;
                private String name;
                private double y;

                public void setColor(String color) {
                    this.color = color;
                }

                public void setLevel(String level) {
                    this.level = level;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setY(double y) {
                    this.y = y;
                }

                public String getColor() {
                    return color;
                }

                public String getLevel() {
                    return level;
                }

                public int getNum() {
                    return num;
                }

                public String getName() {
                    return name;
                }

                public double getY() {
                    return y;
                }
            }
        }
    }
}
