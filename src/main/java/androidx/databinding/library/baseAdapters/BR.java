/*
 * Maps each bindable property name to the int id that data binding uses (for example in
 * notifyPropertyChanged) to say which property of an observable object changed. The ids run
 * without gaps from 0 to 129, following the names in alphabetical order after _all. As
 * compile-time constants they are copied into every class compiled against them, so a changed
 * value reaches only code rebuilt with it.
 */
package androidx.databinding.library.baseAdapters;

/**
 * The bindable property ids of the whole app, written by hand as the data binding compiler
 * generates it for the base adapters library: the same 130 names and ids as each module's BR.
 */
public class BR {
  /**
   * Id 0 is the data binding "all properties" id; notifying with it refreshes every binding on the
   * object rather than a single field.
   */
  public static final int _all = 0;

  /**
   * act is 1 only because it sorts first. Inserting a name in order moves every later id up by
   * one, so all classes holding the old numbers must be rebuilt together with the new ones.
   */
  public static final int act = 1;

  public static final int addWorkOrderVM = 2;

  public static final int address = 3;

  public static final int amountFree = 4;

  public static final int amountFreeze = 5;

  public static final int approvalTime = 6;

  public static final int backgroundColor = 7;

  public static final int bankBean = 8;

  public static final int bankCard = 9;

  public static final int bankId = 10;

  public static final int bankName = 11;

  public static final int bankNumber = 12;

  public static final int billName = 13;

  public static final int billType = 14;

  public static final int bizType = 15;

  public static final int brandName = 16;

  public static final int carNumber = 17;

  public static final int cardCount = 18;

  public static final int changeAmount = 19;

  /**
   * checked (20) and isCheck (60) are unrelated ids; raising one never refreshes an expression
   * bound to the other.
   */
  public static final int checked = 20;

  public static final int city = 21;

  public static final int componentList = 22;

  public static final int componentName = 23;

  public static final int componentPrice = 24;

  public static final int componentTypeName = 25;

  public static final int contactPhone = 26;

  public static final int coupon = 27;

  public static final int couponDate = 28;

  public static final int couponImg = 29;

  public static final int couponMoney = 30;

  public static final int couponName = 31;

  public static final int couponNo = 32;

  public static final int couponPic = 33;

  public static final int couponStatus = 34;

  public static final int couponType = 35;

  /**
   * couponValidDays (36) and validDays (128) are likewise separate ids, each notified on its own.
   */
  public static final int couponValidDays = 36;

  public static final int couponValue = 37;

  public static final int createTime = 38;

  public static final int currentAmount = 39;

  /**
   * currentPage (40), pageInfo (75) and totalPages (119) are ids alone; nothing here ties them to
   * BaseListViewModel's pageNum.
   */
  public static final int currentPage = 40;

  /**
   * cuserId (41) and userId (124) are different names and so different ids; a change to one does
   * not reach bindings on the other.
   */
  public static final int cuserId = 41;

  public static final int description = 42;

  public static final int district = 43;

  public static final int doorPhoto = 44;

  public static final int employeeName = 45;

  public static final int endTime = 46;

  public static final int expensesAmount = 47;

  public static final int expensesCount = 48;

  public static final int fixedFee = 49;

  public static final int goodsId = 50;

  public static final int goodsType = 51;

  public static final int headImageUrl = 52;

  /**
   * headImageUrl and headImgUrl are distinct ids. A notification on one does not refresh
   * expressions that read the other.
   */
  public static final int headImgUrl = 53;

  public static final int hoursNumber = 54;

  public static final int hoursPrice = 55;

  public static final int icon = 56;

  /**
   * The property named id is number 57 here like any other name; it has nothing to do with a view
   * id or a record key.
   */
  public static final int id = 57;

  public static final int isAuthentication = 58;

  public static final int isBoss = 59;

  public static final int isCheck = 60;

  public static final int isCorporate = 61;

  public static final int isDefault = 62;

  public static final int isLegal = 63;

  public static final int isShow = 64;

  public static final int isStoreAuth = 65;

  public static final int jzbAcctId = 66;

  public static final int list = 67;

  public static final int logoUrl = 68;

  public static final int lowestConsume = 69;

  public static final int mobile = 70;

  /**
   * mobile and mobilePhone are separate ids in the same way, so each must be notified on its own.
   */
  public static final int mobilePhone = 71;

  public static final int number = 72;

  /**
   * order (73) and orderNo (74) sit next to each other only by sorting; they are separate
   * properties.
   */
  public static final int order = 73;

  public static final int orderNo = 74;

  public static final int pageInfo = 75;

  /**
   * pageSize (76) is only a bindable id; BaseListViewModel's pageSize is a plain property that
   * never notifies with it.
   */
  public static final int pageSize = 76;

  public static final int paymentTime = 77;

  public static final int personCount = 78;

  public static final int plateNumber = 79;

  public static final int province = 80;

  public static final int quotaNumber = 81;

  public static final int rate = 82;

  public static final int rateFee = 83;

  public static final int realName = 84;

  public static final int receiptsAmount = 85;

  public static final int receiptsCount = 86;

  public static final int recordResult = 87;

  /**
   * role (88) and userRole (126) are distinct ids in the same way.
   */
  public static final int role = 88;

  public static final int salesIncome = 89;

  public static final int select = 90;

  public static final int serviceDetails = 91;

  public static final int serviceName = 92;

  public static final int servicePrice = 93;

  public static final int serviceTypeShow = 94;

  public static final int shareQrCodeUrl = 95;

  public static final int smsLeftNum = 96;

  public static final int smsTotalNum = 97;

  public static final int smsUsedNum = 98;

  public static final int standard = 99;

  /**
   * status (100) is independent of couponStatus (34) and totalState (121).
   */
  public static final int status = 100;

  public static final int storeAddress = 101;

  public static final int storeId = 102;

  public static final int storeIncome = 103;

  public static final int storeList = 104;

  public static final int storeName = 105;

  public static final int storeRemark = 106;

  public static final int storeServiceProject = 107;

  public static final int storeServiceStar = 108;

  public static final int storeServiceTimes = 109;

  public static final int storeType = 110;

  public static final int superpositionEnable = 111;

  public static final int takeCount = 112;

  public static final int takeWay = 113;

  public static final int timePrice = 114;

  public static final int tips = 115;

  public static final int titleName = 116;

  public static final int total = 117;

  /**
   * total (117), totalMoney (118) and totalPrice (120) are three ids; a value shown through one
   * must be notified under that one.
   */
  public static final int totalMoney = 118;

  public static final int totalPages = 119;

  public static final int totalPrice = 120;

  public static final int totalState = 121;

  public static final int tradeType = 122;

  public static final int usedCount = 123;

  public static final int userId = 124;

  public static final int userName = 125;

  public static final int userRole = 126;

  public static final int userType = 127;

  public static final int validDays = 128;

  /**
   * vm is the last id.
   */
  public static final int vm = 129;
}
