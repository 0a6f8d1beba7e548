/*
 * Holds a response with a String ret code, a message and a list of per-exam entries. Each entry
 * carries a whole-class and a single-class summary of pass and fail figures. Every field is
 * private and reached through setters and getters that store and return references without copying
 * or checks. Every nested type is a non-static inner class, so creating one needs an enclosing
 * instance, as in bean.new DataEntity(). Each instance keeps a reference to its enclosing object,
 * and Java serialization writes that object too. Fields read as null or 0 until set.
 */
package torbeto.com.mentor.p.bean;

import java.io.Serializable;
import java.util.List;

public class TendChart_bean implements Serializable{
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
     * Pairs an exam name with two summaries that share a shape but have different types, so a
     * classAll value cannot be stored in classSingle or the other way round.
     */
    public class DataEntity implements Serializable{
        private String examName;
        private ClassAllEntity classAll;
        private ClassSingleEntity classSingle;

        public void setExamName(String examName) {
            this.examName = examName;
        }

        public void setClassAll(ClassAllEntity classAll) {
            this.classAll = classAll;
        }

        public void setClassSingle(ClassSingleEntity classSingle) {
            this.classSingle = classSingle;
        }

        public String getExamName() {
            return examName;
        }

        public ClassAllEntity getClassAll() {
            return classAll;
        }

        public ClassSingleEntity getClassSingle() {
            return classSingle;
        }

        /**
         * count is a plain int, and pass and nopass each pair an int num with a double y. Nothing
         * here ties the two num values to count, so keeping them consistent rests with whoever
         * fills the object.
         */
        public class ClassAllEntity implements Serializable{
            private String classId;
            private String className;
            private int count;
            private PassEntity pass;
            private NopassEntity nopass;

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setPass(PassEntity pass) {
                this.pass = pass;
            }

            public void setNopass(NopassEntity nopass) {
                this.nopass = nopass;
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

            public PassEntity getPass() {
                return pass;
            }

            public NopassEntity getNopass() {
                return nopass;
            }

            public int getCount() {
                return count;
            }

            public String getClassName() {
                return className;
            }

            /**
             * Distinct from ClassSingleEntity.PassEntity despite having the same fields, so one
             * cannot be assigned where the other is expected. Creating one needs a ClassAllEntity
             * instance, as in classAll.new PassEntity().
             */
            public class PassEntity implements Serializable{
                private int num;
                private double y;

                public void setNum(int num) {
                    this.num = num;
                }

                public void setY(double y) {
                    this.y = y;
                }

                public int getNum() {
                    return num;
                }

                public double getY() {
                    return y;
                }
            }

            /**
             * Has the same shape as PassEntity. The two are told apart only by which setter of the
             * enclosing summary receives them.
             */
            public class NopassEntity implements Serializable{
                private int num;
                private double y;

                public void setNum(int num) {
                    this.num = num;
                }

                public void setY(double y) {
                    this.y = y;
                }

                public int getNum() {
                    return num;
                }

                public double getY() {
                    return y;
                }
            }
        }

        /**
         * Mirrors ClassAllEntity field for field, but its nested PassEntity and NopassEntity are
         * separate types. A change to one summary's shape is not reflected in the other.
         */
        public class ClassSingleEntity implements Serializable{
            private String classId;
            private String className;
            private int count;
            private PassEntity pass;
            private NopassEntity nopass;

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public void setPass(PassEntity pass) {
                this.pass = pass;
            }

            public void setNopass(NopassEntity nopass) {
                this.nopass = nopass;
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

            public PassEntity getPass() {
                return pass;
            }

            public NopassEntity getNopass() {
                return nopass;
            }

            public int getCount() {
                return count;
            }

            public String getClassName() {
                return className;
            }

            /**
             * Has the same fields as the PassEntity under ClassAllEntity. y is a double and reads
             * as 0.0 when never set.
             */
            public class PassEntity implements Serializable{
                private int num;
                private double y;

                public void setNum(int num) {
                    this.num = num;
                }

                public void setY(double y) {
                    this.y = y;
                }

                public int getNum() {
                    return num;
                }

                public double getY() {
                    return y;
                }
            }

            /**
             * Can only be constructed through a ClassSingleEntity instance, as in single.new
             * NopassEntity(), because it is a non-static inner class.
             */
            public class NopassEntity implements Serializable{
                private int num;
                private double y;

                public void setNum(int num) {
                    this.num = num;
                }

                public void setY(double y) {
                    this.y = y;
                }

                public int getNum() {
                    return num;
                }

                public double getY() {
                    return y;
                }
            }
        }
    }
}
