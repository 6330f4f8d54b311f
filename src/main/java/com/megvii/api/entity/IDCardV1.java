/*
 * Holds a parsed version-1 ID card OCR response, with the name, birthday and portrait corners
 * nested under FrontSide and the issuer and validity under BackSide. The parser chooses a side
 * from the side string. The tests show 'front' fills FrontSide, 'back' fills BackSide, and any
 * other value, even 'Front', fills neither. On the back side a missing text key comes through as
 * an empty string, not null. All nested types are non-static inner classes, so each instance needs
 * its enclosing object.
 */
package com.megvii.api.entity;

import android.graphics.PointF;

/**
 * Result of a version-1 ID card OCR call. Side is "front" or "back", and only the matching
 * side is filled; legality is null when the response has none.
 */
public class IDCardV1 {

    private String requestId;
    private int timeUsed;
    /**
     * Matched exactly and case-sensitively: 'Front' leaves both sides null, so a caller must
     * null-check the side object it reads even when this field is set.
     */
    private String side;
    /**
     * Null when the response has no legality key, not a zeroed object; when present its version is
     * 1 and it was read from spaced keys such as 'Temporary ID Photo'.
     */
    private IDCardLegality legality;
    private FrontSide frontSide;
    private BackSide backSide;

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

    public String getSide() {
        return side;
    }

    public void setSide(String side) {
        this.side = side;
    }

    public IDCardLegality getLegality() {
        return legality;
    }

    public void setLegality(IDCardLegality legality) {
        this.legality = legality;
    }

    public FrontSide getFrontSide() {
        return frontSide;
    }

    public void setFrontSide(FrontSide frontSide) {
        this.frontSide = frontSide;
    }

    public BackSide getBackSide() {
        return backSide;
    }

    public void setBackSide(BackSide backSide) {
        this.backSide = backSide;
    }

    /**
     * Null unless side is exactly 'front'.
     */
    public class FrontSide {

        private Birthday birthday;
        /**
         * Float corners read straight from the x and y values; the test gives fractions such as
         * 0.6 and 0.9, unlike the integer corners of the V2 and bank card results.
         */
        private HeadRect headRect;
        private String address;
        private String gender;
        /**
         * Kept as text; the test number has 18 digits, more than an int can hold.
         */
        private String idCardNumber;
        private String name;
        private String race;

        public Birthday getBirthday() {
            return birthday;
        }

        public void setBirthday(Birthday birthday) {
            this.birthday = birthday;
        }

        public HeadRect getHeadRect() {
            return headRect;
        }

        public void setHeadRect(HeadRect headRect) {
            this.headRect = headRect;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getRace() {
            return race;
        }

        public void setRace(String race) {
            this.race = race;
        }

        /**
         * The four corners of the portrait on the card.
         */
        public class HeadRect {

            private PointF rt;
            private PointF lt;
            private PointF rb;
            private PointF lb;

            public PointF getRt() {
                return rt;
            }

            public void setRt(PointF rt) {
                this.rt = rt;
            }

            public PointF getLt() {
                return lt;
            }

            public void setLt(PointF lt) {
                this.lt = lt;
            }

            public PointF getRb() {
                return rb;
            }

            public void setRb(PointF rb) {
                this.rb = rb;
            }

            public PointF getLb() {
                return lb;
            }

            public void setLb(PointF lb) {
                this.lb = lb;
            }
        }

        /**
         * Year, month and day as the response gives them.
         */
        public class Birthday {

            /**
             * Strings, so month '01' keeps its leading zero; convert them before any date
             * arithmetic.
             */
            private String year;
            private String month;
            private String day;

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }
        }
    }

    /**
     * Null unless side is exactly 'back'; the test with no valid_date key gets an empty string
     * here rather than null.
     */
    public class BackSide {

        private String issuedBy;
        private String validDate;

        public String getIssuedBy() {
            return issuedBy;
        }

        public void setIssuedBy(String issuedBy) {
            this.issuedBy = issuedBy;
        }

        public String getValidDate() {
            return validDate;
        }

        public void setValidDate(String validDate) {
            this.validDate = validDate;
        }
    }
}
