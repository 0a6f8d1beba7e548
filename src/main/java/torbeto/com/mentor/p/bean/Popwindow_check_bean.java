/*
 * Holds two parallel groups of state, a left one and a right one, each made of two ints and a list
 * of Integer values, with plain getters and setters and no logic between them.
 */
package torbeto.com.mentor.p.bean;

import java.util.ArrayList;

public class Popwindow_check_bean {

        private int left_1;
        private int left_2;
        /**
         * The list getters return the same list the setter stored, so edits made through either
         * holder change this bean's state. The int fields start at 0.
         */
        private ArrayList<Integer> left_open;
        private int right_1;
        private int right_2;
        private ArrayList<Integer> right_open;

        public int getLeft_1() {
            return left_1;
        }

        public void setLeft_1(int left_1) {
            this.left_1 = left_1;
        }

        public int getLeft_2() {
            return left_2;
        }

        public void setLeft_2(int left_2) {
            this.left_2 = left_2;
        }

        public ArrayList<Integer> getLeft_open() {
            return left_open;
        }

        public void setLeft_open(ArrayList<Integer> left_open) {
            this.left_open = left_open;
        }

        public int getRight_1() {
            return right_1;
        }

        public void setRight_1(int right_1) {
            this.right_1 = right_1;
        }

        public int getRight_2() {
            return right_2;
        }

        public void setRight_2(int right_2) {
            this.right_2 = right_2;
        }

        public ArrayList<Integer> getRight_open() {
            return right_open;
        }

        public void setRight_open(ArrayList<Integer> right_open) {
            this.right_open = right_open;
        }
}
