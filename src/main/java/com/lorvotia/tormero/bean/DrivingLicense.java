/*
 * Result of a driving license recognition: msg and code strings plus a RecognizeResult with ten
 * fields, each wrapped in its own one-field class holding a words string.
 */
package com.lorvotia.tormero.bean;

public class DrivingLicense {

    public RecognizeResult result;
    public String msg;
    public String code;

    /**
     * Reading one value takes result.<field>.words. The result, the field or words may each be
     * null, and every nested class is a non-static inner class.
     */
    public class RecognizeResult {

        public Address 住址;
        public Model 品牌型号;
        public CarType 车辆类型;
        public VIN 车辆识别代号;
        public EngineNo 发动机号码;
        public Owner 所有人;
        public IssueData 发证日期;
        public RegisterDate 注册日期;
        public PlateNo 号牌号码;
        public UseCharacter 使用性质;

        public class Address {

            public String words;
        }

        public class Model {

            public String words;
        }

        public class CarType {

            public String words;
        }

        public class VIN {

            public String words;
        }

        public class EngineNo {

            public String words;
        }

        public class Owner {

            public String words;
        }

        public class IssueData {

            public String words;
        }

        public class RegisterDate {

            public String words;
        }

        public class PlateNo {

            public String words;
        }

        public class UseCharacter {

            public String words;
        }
    }
}
