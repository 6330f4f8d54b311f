/*
 * Holds one parsed bank card OCR response as plain fields with getters and setters, filled by the
 * JSON parser and read by callers, with no checks or derived values. The tests show that a result
 * other than 1001 leaves the card fields null even when the response carries them. They also show
 * that a single organization string becomes a one-element list. Position and Position are
 * non-static inner classes, so a Position needs an enclosing BankCard and is made with card.new
 * Position().
 */
package com.megvii.api.entity;

import android.graphics.Point;
import java.util.List;

/**
 * Result of a bank card OCR call. The card fields are filled only when result is 1001.
 */
public class BankCard {

    private String requestId;
    private int timeUsed;
    /**
     * Check this before reading number, bank, organization or position: in the tests a response
     * with result 1002 still had a number and an organization, and both came back null.
     */
    private int result;
    private String number;
    private String bank;
    /**
     * Always a list when filled: an array such as ['UnionPay','Visa'] keeps its order, and a plain
     * string 'UnionPay' becomes a one-element list.
     */
    private List<String> organization;
    private String validDate;
    private String name;
    /**
     * Null when the response has no position object, as in the test that gives only result and
     * organization.
     */
    private Position position;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getTimeUsed() {
        return timeUsed;
    }

    public void setTimeUsed(int timeUsed) {
        this.timeUsed = timeUsed;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public List<String> getOrganization() {
        return organization;
    }

    public void setOrganization(List<String> organization) {
        this.organization = organization;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    /**
     * The four corners of the card in the image.
     */
    public class Position {

        /**
         * Integer Points, unlike the float corners of IDCardV1's head rect; the test corners have
         * y 8 at the bottom and y 2 at the top, so y grows downward.
         */
        private Point leftBottom;
        private Point leftTop;
        private Point rightBottom;
        private Point rightTop;

        public Point getLeftBottom() {
            return leftBottom;
        }

        public void setLeftBottom(Point leftBottom) {
            this.leftBottom = leftBottom;
        }

        public Point getLeftTop() {
            return leftTop;
        }

        public void setLeftTop(Point leftTop) {
            this.leftTop = leftTop;
        }

        public Point getRightBottom() {
            return rightBottom;
        }

        public void setRightBottom(Point rightBottom) {
            this.rightBottom = rightBottom;
        }

        public Point getRightTop() {
            return rightTop;
        }

        public void setRightTop(Point rightTop) {
            this.rightTop = rightTop;
        }
    }
}
