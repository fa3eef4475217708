/*
 * Gives every wavelength choice a fixed int code, so the rest of the program can store and compare
 * lambdas as plain numbers. Codes run without gaps from WV_AUTOPROV at 0 to WV_UNKNOWN at 174,
 * which makes 175 distinct values; a lookup table indexed by code therefore needs WV_UNKNOWN + 1
 * slots. Each constant's name carries the wavelength label, while its value is only a position.
 * Code order follows the blocks below, not the labels, so compare codes for equality rather than
 * treating a larger code as a longer wavelength.
 */
package sellatix.cms.model;

import java.io.Serializable;

/**
 * This interface provides a centralized way of defining
 * lambdas.
 *
 */
public interface IWavelength extends Serializable
{
  // Automatic provisioning
  public static final int WV_AUTOPROV = 0;

  // C-band lambdas (wavelengths)
  public static final int WV_1530_33 = 1;

  /**
   * The C-band block covers codes 1 to 32, one per name in ascending label order, so inside this
   * block alone a higher code does mean a higher label.
   */
  public static final int WV_1531_12 = 2;

  public static final int WV_1531_90 = 3;

  public static final int WV_1532_68 = 4;

  public static final int WV_1534_25 = 5;

  public static final int WV_1535_04 = 6;

  public static final int WV_1535_82 = 7;

  public static final int WV_1536_61 = 8;

  public static final int WV_1538_19 = 9;

  public static final int WV_1538_98 = 10;

  public static final int WV_1539_77 = 11;

  public static final int WV_1540_56 = 12;

  public static final int WV_1542_14 = 13;

  public static final int WV_1542_94 = 14;

  public static final int WV_1543_73 = 15;

  public static final int WV_1544_53 = 16;

  public static final int WV_1546_12 = 17;

  public static final int WV_1546_92 = 18;

  public static final int WV_1547_72 = 19;

  public static final int WV_1548_51 = 20;

  public static final int WV_1550_12 = 21;

  public static final int WV_1550_92 = 22;

  public static final int WV_1551_72 = 23;

  public static final int WV_1552_52 = 24;

  public static final int WV_1554_13 = 25;

  public static final int WV_1554_94 = 26;

  public static final int WV_1555_75 = 27;

  public static final int WV_1556_55 = 28;

  public static final int WV_1558_17 = 29;

  public static final int WV_1558_98 = 30;

  public static final int WV_1559_79 = 31;

  public static final int WV_1560_61 = 32;

  // L-band lambdas
  public static final int WV_1577_44 = 33;

  /**
   * The L-band block continues directly from the C-band at 33 and ends at 72, which gives 40
   * codes. Its labels also rise with the code.
   */
  public static final int WV_1577_86 = 34;

  public static final int WV_1578_27 = 35;

  public static final int WV_1578_69 = 36;

  public static final int WV_1579_10 = 37;

  public static final int WV_1579_52 = 38;

  public static final int WV_1579_93 = 39;

  public static final int WV_1580_35 = 40;

  public static final int WV_1580_77 = 41;

  public static final int WV_1581_18 = 42;

  public static final int WV_1581_60 = 43;

  public static final int WV_1582_02 = 44;

  public static final int WV_1582_44 = 45;

  public static final int WV_1582_85 = 46;

  public static final int WV_1583_27 = 47;

  public static final int WV_1583_69 = 48;

  public static final int WV_1584_11 = 49;

  public static final int WV_1584_53 = 50;

  public static final int WV_1584_95 = 51;

  public static final int WV_1585_36 = 52;

  public static final int WV_1585_78 = 53;

  public static final int WV_1586_20 = 54;

  public static final int WV_1586_62 = 55;

  public static final int WV_1587_04 = 56;

  public static final int WV_1587_46 = 57;

  public static final int WV_1587_88 = 58;

  public static final int WV_1588_30 = 59;

  public static final int WV_1588_73 = 60;

  public static final int WV_1589_15 = 61;

  public static final int WV_1589_57 = 62;

  public static final int WV_1589_99 = 63;

  public static final int WV_1590_41 = 64;

  public static final int WV_1590_83 = 65;

  public static final int WV_1591_26 = 66;

  public static final int WV_1591_68 = 67;

  public static final int WV_1592_10 = 68;

  public static final int WV_1592_52 = 69;

  public static final int WV_1592_95 = 70;

  public static final int WV_1593_37 = 71;

  public static final int WV_1593_79 = 72;

  // Commonly-used lambdas
  public static final int WV_1310        = 73;

  /**
   * Codes 73 to 81 carry labels with no fractional part. They sit between the L-band and the finer
   * grid, so their values are unrelated to the neighbouring labels in the other blocks.
   */
  public static final int WV_1550        = 74;

  public static final int WV_1470        = 75;

  public static final int WV_1490        = 76;

  public static final int WV_1510        = 77;

  public static final int WV_1530        = 78;

  public static final int WV_1570        = 79;

  public static final int WV_1590        = 80;

  public static final int WV_1610        = 81;

  // C-band lambdas on a finer grid
  public static final int WV_1529_55     = 82;

  /**
   * The finer-grid labels fall between the C-band labels above. For example, 1530_72 at code 84
   * lies between 1530_33 at code 1 and 1531_12 at code 2, and no label repeats one from the C-band
   * block. Sorting by code therefore does not sort the combined C-band set by wavelength. This
   * block runs from 82 to 129.
   */
  public static final int WV_1529_94     = 83;

  public static final int WV_1530_72     = 84;

  public static final int WV_1531_51     = 85;

  public static final int WV_1532_29     = 86;

  public static final int WV_1533_07     = 87;

  public static final int WV_1533_47     = 88;

  public static final int WV_1533_86     = 89;

  public static final int WV_1534_64     = 90;

  public static final int WV_1535_43     = 91;

  public static final int WV_1536_22     = 92;

  public static final int WV_1537_00     = 93;

  public static final int WV_1537_40     = 94;

  public static final int WV_1537_79     = 95;

  public static final int WV_1538_58     = 96;

  public static final int WV_1539_37     = 97;

  public static final int WV_1540_16     = 98;

  public static final int WV_1540_95     = 99;

  public static final int WV_1541_35     = 100;

  public static final int WV_1541_75     = 101;

  public static final int WV_1542_54     = 102;

  public static final int WV_1543_33     = 103;

  public static final int WV_1544_13     = 104;

  public static final int WV_1544_92     = 105;

  public static final int WV_1545_32     = 106;

  public static final int WV_1545_72     = 107;

  public static final int WV_1546_52     = 108;

  public static final int WV_1547_32     = 109;

  public static final int WV_1548_11     = 110;

  public static final int WV_1548_91     = 111;

  public static final int WV_1549_32     = 112;

  public static final int WV_1549_72     = 113;

  public static final int WV_1550_52     = 114;

  public static final int WV_1551_32     = 115;

  public static final int WV_1552_12     = 116;

  public static final int WV_1552_93     = 117;

  public static final int WV_1553_33     = 118;

  public static final int WV_1553_73     = 119;

  public static final int WV_1554_54     = 120;

  public static final int WV_1555_34     = 121;

  public static final int WV_1556_15     = 122;

  public static final int WV_1556_96     = 123;

  public static final int WV_1557_36     = 124;

  public static final int WV_1557_77     = 125;

  public static final int WV_1558_58     = 126;

  public static final int WV_1559_39     = 127;

  public static final int WV_1560_20     = 128;

  public static final int WV_1561_01     = 129;

  // Further lambdas
  public static final int WV_1570_83     = 130;

  /**
   * Codes 130 to 145 carry labels that rise up to 1577_03, just below the first L-band label,
   * 1577_44, at code 33.
   */
  public static final int WV_1571_24     = 131;

  public static final int WV_1571_65     = 132;

  public static final int WV_1572_06     = 133;

  public static final int WV_1572_48     = 134;

  public static final int WV_1572_89     = 135;

  public static final int WV_1573_30     = 136;

  public static final int WV_1573_71     = 137;

  public static final int WV_1574_13     = 138;

  public static final int WV_1574_54     = 139;

  public static final int WV_1574_95     = 140;

  public static final int WV_1575_37     = 141;

  public static final int WV_1575_78     = 142;

  public static final int WV_1576_20     = 143;

  public static final int WV_1576_61     = 144;

  public static final int WV_1577_03     = 145;

  /**
   * Codes 146 to 169 continue above the last L-band label, 1593_79 at code 72, and rise with the
   * code up to 1604_03.
   */
  public static final int WV_1594_22     = 146;

  public static final int WV_1594_64     = 147;

  public static final int WV_1595_06     = 148;

  public static final int WV_1595_49     = 149;

  public static final int WV_1595_91     = 150;

  public static final int WV_1596_34     = 151;

  public static final int WV_1596_76     = 152;

  public static final int WV_1597_19     = 153;

  public static final int WV_1597_62     = 154;

  public static final int WV_1598_04     = 155;

  public static final int WV_1598_47     = 156;

  public static final int WV_1598_89     = 157;

  public static final int WV_1599_32     = 158;

  public static final int WV_1599_75     = 159;

  public static final int WV_1600_17     = 160;

  public static final int WV_1600_60     = 161;

  public static final int WV_1601_03     = 162;

  public static final int WV_1601_46     = 163;

  public static final int WV_1601_88     = 164;

  public static final int WV_1602_31     = 165;

  public static final int WV_1602_74     = 166;

  public static final int WV_1603_17     = 167;

  public static final int WV_1603_60     = 168;

  public static final int WV_1604_03     = 169;

  /**
   * Codes 170 and 171 drop back to labels just above the last finer-grid label, 1561_01 at code
   * 129. This is where code order and label order break apart within this block.
   */
  public static final int WV_1561_42     = 170;

  public static final int WV_1561_83     = 171;

  /**
   * Code 172 carries a label far below every other label in the interface.
   */
  public static final int WV_850_00      = 172;

  /**
   * Code 173 sits below the lowest finer-grid label, 1529_55. WV_UNKNOWN follows at 174 as the
   * highest code. These are compile-time int constants, so Java inlines them into the classes that
   * use them; changing any value, including WV_UNKNOWN, only reaches a caller once that caller is
   * recompiled.
   */
  public static final int WV_1528_77     = 173;

  // Unknown wavelength
  public static final int WV_UNKNOWN     = 174;
}
