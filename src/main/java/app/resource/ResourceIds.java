/*
 * Pairs int arrays named STYLEABLE_N with int positions named STYLEABLE_N_INDEX_K, where every
 * position constant's value, written in hex, equals its K, so STYLEABLE_24_INDEX_12 is 0x0c, which
 * is 12. The class has no methods, and its only comment calls the arrays styleable attribute
 * arrays. A reader takes one array and reads one element with the index constant that carries the
 * same N. The index constants are compile-time constants. The arrays are built once, when the
 * class is initialized, and every reader shares them. Only some arrays have index constants, and
 * within those arrays only some positions do.
 */
package app.resource;

/**
 * Styleable attribute arrays and the indexes of their attributes.
 */
public abstract class ResourceIds {
	
	/**
	 * 0x0c is 12, so STYLEABLE_24[STYLEABLE_24_INDEX_12] reads element 12, which holds 2130968699.
	 * A static final int with a constant initializer is a compile-time constant, and the Java
	 * compiler copies its value into every class that reads it. A changed value therefore reaches
	 * those classes only after they are recompiled.
	 */
	public static final int STYLEABLE_24_INDEX_12 = 0x0c;
	/**
	 * 0x24 is 36, which selects 2130969583 from STYLEABLE_29. That array has 42 elements, and its
	 * constants run from 0 to 41 except 38, so the element at position 38, 2130969616, has no
	 * named index.
	 */
	public static final int STYLEABLE_29_INDEX_36 = 0x24;
	/**
	 * 0x0a is 10, which selects 2130969173 from STYLEABLE_74. An index means something only
	 * together with the array of its own number, because the same value sits at different
	 * positions in different arrays.
	 */
	public static final int STYLEABLE_74_INDEX_10 = 0x0a;
	public static final int STYLEABLE_82_INDEX_1 = 0x01;
	/**
	 * 0x1d is 29. In STYLEABLE_132, positions 28 to 31 hold 2130969036 to 2130969039, so this
	 * constant reads 2130969037.
	 */
	public static final int STYLEABLE_132_INDEX_29 = 0x1d;
	public static final int STYLEABLE_24_INDEX_13 = 0x0d;
	/**
	 * 0x25 is 37, which selects 2130969608 from STYLEABLE_29. STYLEABLE_24_INDEX_21 and
	 * STYLEABLE_117_INDEX_6 select the same value from their own arrays. Using this constant on
	 * STYLEABLE_24 would throw ArrayIndexOutOfBoundsException, because 37 is not below that
	 * array's length of 24.
	 */
	public static final int STYLEABLE_29_INDEX_37 = 0x25;
	public static final int STYLEABLE_74_INDEX_11 = 0x0b;
	public static final int STYLEABLE_132_INDEX_30 = 0x1e;
	public static final int STYLEABLE_24_INDEX_14 = 0x0e;
	public static final int STYLEABLE_29_INDEX_39 = 0x27;
	public static final int STYLEABLE_74_INDEX_12 = 0x0c;
	/**
	 * STYLEABLE_83 holds just two values, so this constant (0) and STYLEABLE_83_INDEX_1 (1)
	 * together name both of its slots: 2130969608 and then 2130969616.
	 */
	public static final int STYLEABLE_83_INDEX_0 = 0x00;
	public static final int STYLEABLE_132_INDEX_31 = 0x1f;
	public static final int STYLEABLE_24_INDEX_15 = 0x0f;
	public static final int STYLEABLE_29_INDEX_40 = 0x28;
	/**
	 * Position 0 of STYLEABLE_48 holds 2130968688. STYLEABLE_50_INDEX_0 reads the same value,
	 * because STYLEABLE_50 is a one-element array containing only that value.
	 */
	public static final int STYLEABLE_48_INDEX_0 = 0x00;
	public static final int STYLEABLE_74_INDEX_13 = 0x0d;
	public static final int STYLEABLE_83_INDEX_1 = 0x01;
	/**
	 * STYLEABLE_127 has a single element, so only 0 is valid here, and it reads 2130969892. That
	 * value also sits at position 1 of STYLEABLE_82 and at position 10 of STYLEABLE_79.
	 */
	public static final int STYLEABLE_127_INDEX_0 = 0x00;
	public static final int STYLEABLE_132_INDEX_32 = 0x20;
	public static final int STYLEABLE_24_INDEX_16 = 0x10;
	public static final int STYLEABLE_29_INDEX_41 = 0x29;
	public static final int STYLEABLE_48_INDEX_1 = 0x01;
	public static final int STYLEABLE_74_INDEX_14 = 0x0e;
	public static final int STYLEABLE_132_INDEX_33 = 0x21;
	public static final int STYLEABLE_24_INDEX_17 = 0x11;
	public static final int STYLEABLE_74_INDEX_15 = 0x0f;
	public static final int STYLEABLE_132_INDEX_34 = 0x22;
	/**
	 * STYLEABLE_20 has a named index for each of its 27 positions, from 0 to 26 (0x1a), so 0 reads
	 * 2130968645 and 26 reads the last element, 2130969896.
	 */
	public static final int STYLEABLE_20_INDEX_0 = 0x00;
	public static final int STYLEABLE_24_INDEX_18 = 0x12;
	public static final int STYLEABLE_74_INDEX_16 = 0x10;
	/**
	 * STYLEABLE_85 and STYLEABLE_86 both have three elements and share their values at positions 1
	 * and 2 (16844159 and 2130969324). They differ only at position 0, where this constant reads
	 * 16843958 and STYLEABLE_86_INDEX_0 reads 16842804.
	 */
	public static final int STYLEABLE_85_INDEX_0 = 0x00;
	public static final int STYLEABLE_132_INDEX_35 = 0x23;
	public static final int STYLEABLE_20_INDEX_1 = 0x01;
	public static final int STYLEABLE_24_INDEX_19 = 0x13;
	public static final int STYLEABLE_50_INDEX_0 = 0x00;
	/**
	 * 0x13 is 19, which reads 2130969684 from STYLEABLE_74. Positions 17 and 18 of that array
	 * (2130969608 and 2130969616) have no named index, because the constants jump from 16 to 19.
	 */
	public static final int STYLEABLE_74_INDEX_19 = 0x13;
	public static final int STYLEABLE_85_INDEX_1 = 0x01;
	public static final int STYLEABLE_130_INDEX_0 = 0x00;
	public static final int STYLEABLE_132_INDEX_36 = 0x24;
	public static final int STYLEABLE_20_INDEX_2 = 0x02;
	public static final int STYLEABLE_24_INDEX_20 = 0x14;
	/**
	 * STYLEABLE_32 has two elements, and both are named: 0 reads 2130968819 and 1 reads
	 * 2130968822.
	 */
	public static final int STYLEABLE_32_INDEX_0 = 0x00;
	public static final int STYLEABLE_74_INDEX_20 = 0x14;
	public static final int STYLEABLE_85_INDEX_2 = 0x02;
	/**
	 * STYLEABLE_107 holds only 2130969378, which this constant reads. In STYLEABLE_33 the same
	 * value is at position 1, which STYLEABLE_33_INDEX_1 names.
	 */
	public static final int STYLEABLE_107_INDEX_0 = 0x00;
	public static final int STYLEABLE_130_INDEX_1 = 0x01;
	public static final int STYLEABLE_132_INDEX_37 = 0x25;
	public static final int STYLEABLE_20_INDEX_3 = 0x03;
	public static final int STYLEABLE_24_INDEX_21 = 0x15;
	public static final int STYLEABLE_32_INDEX_1 = 0x01;
	public static final int STYLEABLE_74_INDEX_21 = 0x15;
	public static final int STYLEABLE_130_INDEX_2 = 0x02;
	public static final int STYLEABLE_132_INDEX_38 = 0x26;
	public static final int STYLEABLE_20_INDEX_4 = 0x04;
	/**
	 * 0x17 is 23, the last position of the 24-element STYLEABLE_24, and it reads 2130969621. No
	 * constant names 22, so the element at position 22, 2130969616, is unnamed.
	 */
	public static final int STYLEABLE_24_INDEX_23 = 0x17;
	/**
	 * Position 0 of STYLEABLE_86 reads 16842804, the same value that STYLEABLE_29_INDEX_0 and
	 * STYLEABLE_133_INDEX_0 read from their own arrays.
	 */
	public static final int STYLEABLE_86_INDEX_0 = 0x00;
	public static final int STYLEABLE_130_INDEX_3 = 0x03;
	public static final int STYLEABLE_132_INDEX_39 = 0x27;
	public static final int STYLEABLE_20_INDEX_5 = 0x05;
	public static final int STYLEABLE_33_INDEX_0 = 0x00;
	public static final int STYLEABLE_75_INDEX_0 = 0x00;
	public static final int STYLEABLE_86_INDEX_1 = 0x01;
	public static final int STYLEABLE_130_INDEX_4 = 0x04;
	public static final int STYLEABLE_132_INDEX_40 = 0x28;
	public static final int STYLEABLE_20_INDEX_6 = 0x06;
	public static final int STYLEABLE_33_INDEX_1 = 0x01;
	public static final int STYLEABLE_54_INDEX_0 = 0x00;
	public static final int STYLEABLE_75_INDEX_1 = 0x01;
	public static final int STYLEABLE_86_INDEX_2 = 0x02;
	public static final int STYLEABLE_130_INDEX_5 = 0x05;
	public static final int STYLEABLE_132_INDEX_41 = 0x29;
	public static final int STYLEABLE_20_INDEX_7 = 0x07;
	public static final int STYLEABLE_33_INDEX_2 = 0x02;
	public static final int STYLEABLE_54_INDEX_1 = 0x01;
	public static final int STYLEABLE_75_INDEX_2 = 0x02;
	public static final int STYLEABLE_130_INDEX_6 = 0x06;
	public static final int STYLEABLE_132_INDEX_42 = 0x2a;
	public static final int STYLEABLE_20_INDEX_8 = 0x08;
	public static final int STYLEABLE_54_INDEX_2 = 0x02;
	public static final int STYLEABLE_75_INDEX_3 = 0x03;
	public static final int STYLEABLE_112_INDEX_0 = 0x00;
	public static final int STYLEABLE_130_INDEX_7 = 0x07;
	public static final int STYLEABLE_132_INDEX_43 = 0x2b;
	public static final int STYLEABLE_20_INDEX_9 = 0x09;
	/**
	 * STYLEABLE_34 has 24 elements, and the constants name all of them from 0 to 23. Here 0 reads
	 * 2130968834.
	 */
	public static final int STYLEABLE_34_INDEX_0 = 0x00;
	public static final int STYLEABLE_88_INDEX_0 = 0x00;
	public static final int STYLEABLE_130_INDEX_8 = 0x08;
	public static final int STYLEABLE_132_INDEX_44 = 0x2c;
	public static final int STYLEABLE_20_INDEX_10 = 0x0a;
	/**
	 * Position 0 of STYLEABLE_29 reads 16842804. The constants for this array start here and
	 * continue without a gap up to 37.
	 */
	public static final int STYLEABLE_29_INDEX_0 = 0x00;
	public static final int STYLEABLE_34_INDEX_1 = 0x01;
	/**
	 * The constants for STYLEABLE_76 start at 1, which reads 2130968665, and skip 6. Positions 0
	 * (16843277) and 6 (2130969484) of that 11-element array have no named index.
	 */
	public static final int STYLEABLE_76_INDEX_1 = 0x01;
	public static final int STYLEABLE_88_INDEX_1 = 0x01;
	public static final int STYLEABLE_130_INDEX_9 = 0x09;
	public static final int STYLEABLE_132_INDEX_45 = 0x2d;
	public static final int STYLEABLE_20_INDEX_11 = 0x0b;
	public static final int STYLEABLE_29_INDEX_1 = 0x01;
	public static final int STYLEABLE_34_INDEX_2 = 0x02;
	public static final int STYLEABLE_76_INDEX_2 = 0x02;
	public static final int STYLEABLE_88_INDEX_2 = 0x02;
	public static final int STYLEABLE_130_INDEX_10 = 0x0a;
	public static final int STYLEABLE_132_INDEX_46 = 0x2e;
	public static final int STYLEABLE_20_INDEX_12 = 0x0c;
	public static final int STYLEABLE_29_INDEX_2 = 0x02;
	public static final int STYLEABLE_34_INDEX_3 = 0x03;
	public static final int STYLEABLE_76_INDEX_3 = 0x03;
	public static final int STYLEABLE_88_INDEX_3 = 0x03;
	/**
	 * STYLEABLE_115 has ten elements, and constants 0 to 9 name them all. Here 0 reads 2130968932.
	 */
	public static final int STYLEABLE_115_INDEX_0 = 0x00;
	/**
	 * 0x0c is 12, which reads 2130969130 from the 16-element STYLEABLE_130. The constants for that
	 * array cover 0 to 10, 12 and 14, so positions 11, 13 and 15 are unnamed.
	 */
	public static final int STYLEABLE_130_INDEX_12 = 0x0c;
	public static final int STYLEABLE_132_INDEX_47 = 0x2f;
	public static final int STYLEABLE_20_INDEX_13 = 0x0d;
	public static final int STYLEABLE_29_INDEX_3 = 0x03;
	public static final int STYLEABLE_34_INDEX_4 = 0x04;
	public static final int STYLEABLE_76_INDEX_4 = 0x04;
	public static final int STYLEABLE_88_INDEX_4 = 0x04;
	public static final int STYLEABLE_115_INDEX_1 = 0x01;
	public static final int STYLEABLE_130_INDEX_14 = 0x0e;
	public static final int STYLEABLE_132_INDEX_48 = 0x30;
	public static final int STYLEABLE_20_INDEX_14 = 0x0e;
	public static final int STYLEABLE_29_INDEX_4 = 0x04;
	public static final int STYLEABLE_34_INDEX_5 = 0x05;
	public static final int STYLEABLE_76_INDEX_5 = 0x05;
	public static final int STYLEABLE_115_INDEX_2 = 0x02;
	public static final int STYLEABLE_132_INDEX_49 = 0x31;
	public static final int STYLEABLE_20_INDEX_15 = 0x0f;
	public static final int STYLEABLE_29_INDEX_5 = 0x05;
	public static final int STYLEABLE_34_INDEX_6 = 0x06;
	/**
	 * 0x07 is 7, which reads 2130969567 from STYLEABLE_76. This comes after the gap at position 6.
	 */
	public static final int STYLEABLE_76_INDEX_7 = 0x07;
	public static final int STYLEABLE_115_INDEX_3 = 0x03;
	public static final int STYLEABLE_131_INDEX_0 = 0x00;
	public static final int STYLEABLE_132_INDEX_50 = 0x32;
	public static final int STYLEABLE_20_INDEX_16 = 0x10;
	public static final int STYLEABLE_29_INDEX_6 = 0x06;
	public static final int STYLEABLE_34_INDEX_7 = 0x07;
	public static final int STYLEABLE_76_INDEX_8 = 0x08;
	public static final int STYLEABLE_115_INDEX_4 = 0x04;
	public static final int STYLEABLE_132_INDEX_51 = 0x33;
	public static final int STYLEABLE_20_INDEX_17 = 0x11;
	public static final int STYLEABLE_29_INDEX_7 = 0x07;
	public static final int STYLEABLE_34_INDEX_8 = 0x08;
	public static final int STYLEABLE_76_INDEX_9 = 0x09;
	public static final int STYLEABLE_115_INDEX_5 = 0x05;
	/**
	 * Position 0 of STYLEABLE_132 reads 16842766. STYLEABLE_75_INDEX_0 reads the same value, which
	 * is the first element of that four-element array.
	 */
	public static final int STYLEABLE_132_INDEX_0 = 0x00;
	public static final int STYLEABLE_132_INDEX_52 = 0x34;
	public static final int STYLEABLE_20_INDEX_18 = 0x12;
	public static final int STYLEABLE_29_INDEX_8 = 0x08;
	public static final int STYLEABLE_34_INDEX_9 = 0x09;
	public static final int STYLEABLE_76_INDEX_10 = 0x0a;
	public static final int STYLEABLE_115_INDEX_6 = 0x06;
	public static final int STYLEABLE_132_INDEX_1 = 0x01;
	public static final int STYLEABLE_132_INDEX_53 = 0x35;
	public static final int STYLEABLE_20_INDEX_19 = 0x13;
	public static final int STYLEABLE_29_INDEX_9 = 0x09;
	public static final int STYLEABLE_34_INDEX_10 = 0x0a;
	public static final int STYLEABLE_115_INDEX_7 = 0x07;
	public static final int STYLEABLE_132_INDEX_2 = 0x02;
	public static final int STYLEABLE_132_INDEX_54 = 0x36;
	public static final int STYLEABLE_20_INDEX_20 = 0x14;
	public static final int STYLEABLE_29_INDEX_10 = 0x0a;
	public static final int STYLEABLE_34_INDEX_11 = 0x0b;
	public static final int STYLEABLE_77_INDEX_0 = 0x00;
	public static final int STYLEABLE_115_INDEX_8 = 0x08;
	public static final int STYLEABLE_132_INDEX_3 = 0x03;
	public static final int STYLEABLE_132_INDEX_55 = 0x37;
	public static final int STYLEABLE_20_INDEX_21 = 0x15;
	public static final int STYLEABLE_29_INDEX_11 = 0x0b;
	public static final int STYLEABLE_34_INDEX_12 = 0x0c;
	public static final int STYLEABLE_77_INDEX_1 = 0x01;
	public static final int STYLEABLE_115_INDEX_9 = 0x09;
	public static final int STYLEABLE_132_INDEX_4 = 0x04;
	public static final int STYLEABLE_132_INDEX_56 = 0x38;
	public static final int STYLEABLE_20_INDEX_22 = 0x16;
	public static final int STYLEABLE_29_INDEX_12 = 0x0c;
	public static final int STYLEABLE_34_INDEX_13 = 0x0d;
	public static final int STYLEABLE_77_INDEX_2 = 0x02;
	public static final int STYLEABLE_132_INDEX_5 = 0x05;
	public static final int STYLEABLE_132_INDEX_57 = 0x39;
	public static final int STYLEABLE_20_INDEX_23 = 0x17;
	public static final int STYLEABLE_29_INDEX_13 = 0x0d;
	public static final int STYLEABLE_34_INDEX_14 = 0x0e;
	public static final int STYLEABLE_77_INDEX_3 = 0x03;
	public static final int STYLEABLE_132_INDEX_6 = 0x06;
	public static final int STYLEABLE_132_INDEX_58 = 0x3a;
	public static final int STYLEABLE_20_INDEX_24 = 0x18;
	public static final int STYLEABLE_29_INDEX_14 = 0x0e;
	public static final int STYLEABLE_34_INDEX_15 = 0x0f;
	public static final int STYLEABLE_77_INDEX_4 = 0x04;
	/**
	 * STYLEABLE_98 has five elements, and constants 0 to 4 name each one. Here 0 reads 16843093.
	 */
	public static final int STYLEABLE_98_INDEX_0 = 0x00;
	/**
	 * The constants for STYLEABLE_117 cover only positions 2 to 6 of its eight elements. Here 2
	 * reads 16843840, and positions 0, 1 and 7 are unnamed.
	 */
	public static final int STYLEABLE_117_INDEX_2 = 0x02;
	public static final int STYLEABLE_132_INDEX_7 = 0x07;
	public static final int STYLEABLE_132_INDEX_59 = 0x3b;
	public static final int STYLEABLE_20_INDEX_25 = 0x19;
	public static final int STYLEABLE_29_INDEX_15 = 0x0f;
	public static final int STYLEABLE_34_INDEX_16 = 0x10;
	public static final int STYLEABLE_77_INDEX_5 = 0x05;
	public static final int STYLEABLE_98_INDEX_1 = 0x01;
	public static final int STYLEABLE_117_INDEX_3 = 0x03;
	public static final int STYLEABLE_132_INDEX_8 = 0x08;
	public static final int STYLEABLE_132_INDEX_60 = 0x3c;
	public static final int STYLEABLE_20_INDEX_26 = 0x1a;
	public static final int STYLEABLE_29_INDEX_16 = 0x10;
	public static final int STYLEABLE_34_INDEX_17 = 0x11;
	public static final int STYLEABLE_77_INDEX_6 = 0x06;
	public static final int STYLEABLE_98_INDEX_2 = 0x02;
	public static final int STYLEABLE_117_INDEX_4 = 0x04;
	public static final int STYLEABLE_132_INDEX_9 = 0x09;
	public static final int STYLEABLE_132_INDEX_61 = 0x3d;
	public static final int STYLEABLE_29_INDEX_17 = 0x11;
	public static final int STYLEABLE_34_INDEX_18 = 0x12;
	public static final int STYLEABLE_77_INDEX_7 = 0x07;
	public static final int STYLEABLE_98_INDEX_3 = 0x03;
	public static final int STYLEABLE_117_INDEX_5 = 0x05;
	public static final int STYLEABLE_132_INDEX_10 = 0x0a;
	/**
	 * 0x40 is 64, which reads 2130969665 from STYLEABLE_132. The constants for that array skip
	 * from 61 to 64, so positions 62 and 63 (2130969608 and 2130969616) are unnamed.
	 */
	public static final int STYLEABLE_132_INDEX_64 = 0x40;
	public static final int STYLEABLE_29_INDEX_18 = 0x12;
	public static final int STYLEABLE_34_INDEX_19 = 0x13;
	/**
	 * STYLEABLE_73 has seven elements, and constants 0 to 6 name all of them. Here 0 reads
	 * 16843296.
	 */
	public static final int STYLEABLE_73_INDEX_0 = 0x00;
	public static final int STYLEABLE_77_INDEX_8 = 0x08;
	public static final int STYLEABLE_98_INDEX_4 = 0x04;
	public static final int STYLEABLE_117_INDEX_6 = 0x06;
	public static final int STYLEABLE_132_INDEX_11 = 0x0b;
	public static final int STYLEABLE_132_INDEX_65 = 0x41;
	public static final int STYLEABLE_29_INDEX_19 = 0x13;
	public static final int STYLEABLE_34_INDEX_20 = 0x14;
	public static final int STYLEABLE_73_INDEX_1 = 0x01;
	public static final int STYLEABLE_77_INDEX_9 = 0x09;
	public static final int STYLEABLE_132_INDEX_12 = 0x0c;
	public static final int STYLEABLE_132_INDEX_66 = 0x42;
	/**
	 * STYLEABLE_23 has five elements, but only positions 0 to 2 are named. Here 0 reads 16843072,
	 * and positions 3 and 4 (2130969608 and 2130969616) have no constant.
	 */
	public static final int STYLEABLE_23_INDEX_0 = 0x00;
	public static final int STYLEABLE_29_INDEX_20 = 0x14;
	public static final int STYLEABLE_34_INDEX_21 = 0x15;
	public static final int STYLEABLE_73_INDEX_2 = 0x02;
	public static final int STYLEABLE_99_INDEX_0 = 0x00;
	public static final int STYLEABLE_132_INDEX_13 = 0x0d;
	public static final int STYLEABLE_132_INDEX_67 = 0x43;
	/**
	 * STYLEABLE_11 has nine elements, and constants 0 to 8 name each one. Here 0 reads 16842964.
	 */
	public static final int STYLEABLE_11_INDEX_0 = 0x00;
	public static final int STYLEABLE_23_INDEX_1 = 0x01;
	public static final int STYLEABLE_29_INDEX_21 = 0x15;
	public static final int STYLEABLE_34_INDEX_22 = 0x16;
	public static final int STYLEABLE_73_INDEX_3 = 0x03;
	public static final int STYLEABLE_99_INDEX_1 = 0x01;
	public static final int STYLEABLE_132_INDEX_14 = 0x0e;
	public static final int STYLEABLE_132_INDEX_68 = 0x44;
	public static final int STYLEABLE_11_INDEX_1 = 0x01;
	public static final int STYLEABLE_23_INDEX_2 = 0x02;
	public static final int STYLEABLE_29_INDEX_22 = 0x16;
	public static final int STYLEABLE_34_INDEX_23 = 0x17;
	public static final int STYLEABLE_73_INDEX_4 = 0x04;
	public static final int STYLEABLE_79_INDEX_0 = 0x00;
	public static final int STYLEABLE_99_INDEX_2 = 0x02;
	/**
	 * STYLEABLE_120 has ten elements, and constants 0 to 9 name all of them. Here 0 reads
	 * 16843039, and 8 reads 2130969608.
	 */
	public static final int STYLEABLE_120_INDEX_0 = 0x00;
	public static final int STYLEABLE_132_INDEX_15 = 0x0f;
	public static final int STYLEABLE_132_INDEX_69 = 0x45;
	public static final int STYLEABLE_11_INDEX_2 = 0x02;
	public static final int STYLEABLE_29_INDEX_23 = 0x17;
	public static final int STYLEABLE_73_INDEX_5 = 0x05;
	public static final int STYLEABLE_79_INDEX_1 = 0x01;
	public static final int STYLEABLE_99_INDEX_3 = 0x03;
	public static final int STYLEABLE_120_INDEX_1 = 0x01;
	public static final int STYLEABLE_132_INDEX_16 = 0x10;
	public static final int STYLEABLE_132_INDEX_70 = 0x46;
	public static final int STYLEABLE_11_INDEX_3 = 0x03;
	public static final int STYLEABLE_24_INDEX_0 = 0x00;
	public static final int STYLEABLE_29_INDEX_24 = 0x18;
	public static final int STYLEABLE_35_INDEX_0 = 0x00;
	public static final int STYLEABLE_73_INDEX_6 = 0x06;
	public static final int STYLEABLE_79_INDEX_2 = 0x02;
	public static final int STYLEABLE_99_INDEX_4 = 0x04;
	public static final int STYLEABLE_120_INDEX_2 = 0x02;
	public static final int STYLEABLE_132_INDEX_17 = 0x11;
	public static final int STYLEABLE_132_INDEX_71 = 0x47;
	public static final int STYLEABLE_11_INDEX_4 = 0x04;
	public static final int STYLEABLE_24_INDEX_1 = 0x01;
	public static final int STYLEABLE_29_INDEX_25 = 0x19;
	public static final int STYLEABLE_35_INDEX_1 = 0x01;
	public static final int STYLEABLE_79_INDEX_3 = 0x03;
	public static final int STYLEABLE_99_INDEX_5 = 0x05;
	public static final int STYLEABLE_120_INDEX_3 = 0x03;
	public static final int STYLEABLE_132_INDEX_18 = 0x12;
	public static final int STYLEABLE_132_INDEX_72 = 0x48;
	public static final int STYLEABLE_11_INDEX_5 = 0x05;
	public static final int STYLEABLE_24_INDEX_2 = 0x02;
	public static final int STYLEABLE_29_INDEX_26 = 0x1a;
	public static final int STYLEABLE_74_INDEX_0 = 0x00;
	public static final int STYLEABLE_79_INDEX_4 = 0x04;
	public static final int STYLEABLE_99_INDEX_6 = 0x06;
	public static final int STYLEABLE_120_INDEX_4 = 0x04;
	public static final int STYLEABLE_132_INDEX_19 = 0x13;
	/**
	 * 0x49 is 73, the last position of the 74-element STYLEABLE_132, and it reads 2130969699. This
	 * is the highest index value declared in the class.
	 */
	public static final int STYLEABLE_132_INDEX_73 = 0x49;
	public static final int STYLEABLE_11_INDEX_6 = 0x06;
	public static final int STYLEABLE_24_INDEX_3 = 0x03;
	public static final int STYLEABLE_29_INDEX_27 = 0x1b;
	public static final int STYLEABLE_74_INDEX_1 = 0x01;
	/**
	 * 0x06 is 6, which reads 2130968757 from STYLEABLE_79. The constants for that array cover 0 to
	 * 4 and 6 to 10, so position 5 (2130968737) has no named index.
	 */
	public static final int STYLEABLE_79_INDEX_6 = 0x06;
	public static final int STYLEABLE_99_INDEX_7 = 0x07;
	public static final int STYLEABLE_120_INDEX_5 = 0x05;
	public static final int STYLEABLE_132_INDEX_20 = 0x14;
	public static final int STYLEABLE_11_INDEX_7 = 0x07;
	public static final int STYLEABLE_24_INDEX_4 = 0x04;
	public static final int STYLEABLE_29_INDEX_28 = 0x1c;
	public static final int STYLEABLE_74_INDEX_2 = 0x02;
	public static final int STYLEABLE_79_INDEX_7 = 0x07;
	public static final int STYLEABLE_99_INDEX_8 = 0x08;
	public static final int STYLEABLE_120_INDEX_6 = 0x06;
	public static final int STYLEABLE_132_INDEX_21 = 0x15;
	/**
	 * STYLEABLE_133 has three elements, and constants 0 to 2 name all of them. Here 0 reads
	 * 16842804.
	 */
	public static final int STYLEABLE_133_INDEX_0 = 0x00;
	public static final int STYLEABLE_11_INDEX_8 = 0x08;
	public static final int STYLEABLE_24_INDEX_5 = 0x05;
	public static final int STYLEABLE_29_INDEX_29 = 0x1d;
	public static final int STYLEABLE_74_INDEX_3 = 0x03;
	public static final int STYLEABLE_79_INDEX_8 = 0x08;
	public static final int STYLEABLE_99_INDEX_9 = 0x09;
	public static final int STYLEABLE_120_INDEX_7 = 0x07;
	public static final int STYLEABLE_132_INDEX_22 = 0x16;
	public static final int STYLEABLE_133_INDEX_1 = 0x01;
	public static final int STYLEABLE_24_INDEX_6 = 0x06;
	public static final int STYLEABLE_29_INDEX_30 = 0x1e;
	public static final int STYLEABLE_74_INDEX_4 = 0x04;
	public static final int STYLEABLE_79_INDEX_9 = 0x09;
	public static final int STYLEABLE_99_INDEX_10 = 0x0a;
	public static final int STYLEABLE_120_INDEX_8 = 0x08;
	public static final int STYLEABLE_132_INDEX_23 = 0x17;
	public static final int STYLEABLE_133_INDEX_2 = 0x02;
	public static final int STYLEABLE_24_INDEX_7 = 0x07;
	public static final int STYLEABLE_29_INDEX_31 = 0x1f;
	public static final int STYLEABLE_74_INDEX_5 = 0x05;
	/**
	 * 0x0a is 10, the last slot of the 11-element STYLEABLE_79, and it reads 2130969892. That
	 * value also appears as the only element of STYLEABLE_127.
	 */
	public static final int STYLEABLE_79_INDEX_10 = 0x0a;
	public static final int STYLEABLE_99_INDEX_11 = 0x0b;
	public static final int STYLEABLE_120_INDEX_9 = 0x09;
	public static final int STYLEABLE_132_INDEX_24 = 0x18;
	/**
	 * STYLEABLE_13 has three elements, and constants 0 to 2 name all of them. Here 0 reads
	 * 2130969316.
	 */
	public static final int STYLEABLE_13_INDEX_0 = 0x00;
	public static final int STYLEABLE_24_INDEX_8 = 0x08;
	public static final int STYLEABLE_29_INDEX_32 = 0x20;
	public static final int STYLEABLE_74_INDEX_6 = 0x06;
	public static final int STYLEABLE_99_INDEX_12 = 0x0c;
	public static final int STYLEABLE_132_INDEX_25 = 0x19;
	public static final int STYLEABLE_13_INDEX_1 = 0x01;
	public static final int STYLEABLE_24_INDEX_9 = 0x09;
	public static final int STYLEABLE_29_INDEX_33 = 0x21;
	public static final int STYLEABLE_74_INDEX_7 = 0x07;
	public static final int STYLEABLE_99_INDEX_13 = 0x0d;
	public static final int STYLEABLE_132_INDEX_26 = 0x1a;
	public static final int STYLEABLE_13_INDEX_2 = 0x02;
	public static final int STYLEABLE_24_INDEX_10 = 0x0a;
	public static final int STYLEABLE_29_INDEX_34 = 0x22;
	public static final int STYLEABLE_74_INDEX_8 = 0x08;
	public static final int STYLEABLE_99_INDEX_14 = 0x0e;
	public static final int STYLEABLE_132_INDEX_27 = 0x1b;
	public static final int STYLEABLE_24_INDEX_11 = 0x0b;
	public static final int STYLEABLE_29_INDEX_35 = 0x23;
	public static final int STYLEABLE_74_INDEX_9 = 0x09;
	/**
	 * Position 0 of STYLEABLE_82 reads 2130968737. In STYLEABLE_79 that same value sits at
	 * position 5, which has no name.
	 */
	public static final int STYLEABLE_82_INDEX_0 = 0x00;
	public static final int STYLEABLE_99_INDEX_15 = 0x0f;
	/**
	 * 0x1c is 28, which reads 2130969036 from STYLEABLE_132. The constants above are mixed across
	 * arrays, and their order has no effect on any value. Adding one anywhere in the block works,
	 * as long as its value equals the position it names in the array of the same number.
	 */
	public static final int STYLEABLE_132_INDEX_28 = 0x1c;
	
	/**
	 * Each array field is public static final. That fixes only the reference: any code can still
	 * write to the elements, and every reader shares that change. STYLEABLE_1 has 29 elements and
	 * no index constants. Its values ascend, so inserting a value would shift every later
	 * position.
	 */
	public static final int[] STYLEABLE_1 = new int[] {
        2130968656,	2130968663,	2130968664,	2130968914,
        2130968915,	2130968916,	2130968917,	2130968918,
        2130968919,	2130968960,	2130968991,	2130968992,
        2130969026,	2130969154,	2130969162,	2130969168,
        2130969169,	2130969173,	2130969191,	2130969215,
        2130969342,	2130969478,	2130969539,	2130969558,
        2130969559,	2130969692,	2130969696,	2130969837,
        2130969851
	};
	/**
	 * STYLEABLE_2 has a single element, 16842931, so 0 is its only valid position.
	 */
	public static final int[] STYLEABLE_2 = new int[] {
        16842931
	};
	/**
	 * STYLEABLE_3 has a single element, 16843071, so only position 0 is valid. The same value is
	 * at position 3 of STYLEABLE_132.
	 */
	public static final int[] STYLEABLE_3 = new int[] {
        16843071
	};
	/**
	 * STYLEABLE_4 has length 0. A loop over it runs zero times, and any fixed index, including 0,
	 * throws ArrayIndexOutOfBoundsException. No index constant refers to it.
	 */
	public static final int[] STYLEABLE_4 = new int[] {
	};
	/**
	 * STYLEABLE_5 has six elements. It starts with the same two values as STYLEABLE_1, but it
	 * holds 2130969154 at position 3, while STYLEABLE_1 holds that value at position 13.
	 */
	public static final int[] STYLEABLE_5 = new int[] {
        2130968656,	2130968663,	2130968830,	2130969154,
        2130969696,	2130969851
	};
	public static final int[] STYLEABLE_6 = new int[] {
        2130969059,	2130969197
	};
	public static final int[] STYLEABLE_7 = new int[] {
        16842994,	2130968731,	2130968734,	2130969331,
        2130969332,	2130969473,	2130969630,	2130969638
	};
	/**
	 * STYLEABLE_8 has the same six values, in the same order, as STYLEABLE_123. The two are still
	 * separate objects: == is false, Arrays.equals is true, and writing to one leaves the other
	 * unchanged.
	 */
	public static final int[] STYLEABLE_8 = new int[] {
        16843036,	16843156,	16843157,	16843158,
        16843532,	16843533
	};
	/**
	 * STYLEABLE_9 holds 16843161 at position 1. STYLEABLE_10 and STYLEABLE_124 hold the same value
	 * at position 0.
	 */
	public static final int[] STYLEABLE_9 = new int[] {
        16842960,	16843161
	};
	public static final int[] STYLEABLE_10 = new int[] {
        16843161,	16843849,	16843850,	16843851
	};
	/**
	 * STYLEABLE_11 has nine elements. Its values run from 16842964 up to 2130969682, and every
	 * position has a named index from 0 to 8.
	 */
	public static final int[] STYLEABLE_11 = new int[] {
        16842964,	16843919,	16844096,	2130969026,
        2130969060,	2130969320,	2130969321,	2130969322,
        2130969682
	};
	public static final int[] STYLEABLE_12 = new int[] {
        2130969673,	2130969674,	2130969678,	2130969679
	};
	public static final int[] STYLEABLE_13 = new int[] {
        2130969316,	2130969317,	2130969318
	};
	/**
	 * STYLEABLE_14 has length 0, so any fixed index throws ArrayIndexOutOfBoundsException. No
	 * index constant refers to it.
	 */
	public static final int[] STYLEABLE_14 = new int[] {
	};
	public static final int[] STYLEABLE_15 = new int[] {
        16843033,	2130969661,	2130969834,	2130969835
	};
	public static final int[] STYLEABLE_16 = new int[] {
        16843074,	2130969828,	2130969829,	2130969830
	};
	public static final int[] STYLEABLE_17 = new int[] {
        16842804,	16843117,	16843118,	16843119,
        16843120,	16843666,	16843667
	};
	public static final int[] STYLEABLE_18 = new int[] {
        16842804,	2130968649,	2130968650,	2130968651,
        2130968652,	2130968653,	2130969004,	2130969005,
        2130969006,	2130969007,	2130969009,	2130969010,
        2130969011,	2130969012,	2130969030,	2130969094,
        2130969130,	2130969139,	2130969244,	2130969324,
        2130969746,	2130969801
	};
	/**
	 * STYLEABLE_19 has 127 elements and no index constants. Its last element, 2130969921, is at
	 * position 126.
	 */
	public static final int[] STYLEABLE_19 = new int[] {
        16842839,	16842926,	2130968579,	2130968580,
        2130968581,	2130968582,	2130968583,	2130968584,
        2130968585,	2130968586,	2130968587,	2130968588,
        2130968589,	2130968590,	2130968591,	2130968593,
        2130968594,	2130968595,	2130968596,	2130968597,
        2130968598,	2130968599,	2130968600,	2130968601,
        2130968602,	2130968603,	2130968604,	2130968605,
        2130968606,	2130968607,	2130968608,	2130968609,
        2130968610,	2130968611,	2130968617,	2130968621,
        2130968622,	2130968623,	2130968624,	2130968647,
        2130968704,	2130968723,	2130968724,	2130968725,
        2130968726,	2130968727,	2130968735,	2130968736,
        2130968763,	2130968774,	2130968843,	2130968844,
        2130968845,	2130968847,	2130968848,	2130968849,
        2130968850,	2130968875,	2130968877,	2130968898,
        2130968929,	2130968982,	2130968987,	2130968988,
        2130968994,	2130968999,	2130969017,	2130969018,
        2130969022,	2130969023,	2130969025,	2130969168,
        2130969185,	2130969327,	2130969328,	2130969329,
        2130969330,	2130969333,	2130969334,	2130969335,
        2130969336,	2130969337,	2130969338,	2130969339,
        2130969340,	2130969341,	2130969509,	2130969510,
        2130969511,	2130969538,	2130969540,	2130969566,
        2130969568,	2130969569,	2130969570,	2130969596,
        2130969601,	2130969603,	2130969604,	2130969649,
        2130969650,	2130969708,	2130969769,	2130969771,
        2130969772,	2130969773,	2130969775,	2130969776,
        2130969777,	2130969778,	2130969789,	2130969790,
        2130969854,	2130969855,	2130969857,	2130969858,
        2130969897,	2130969912,	2130969913,	2130969914,
        2130969915,	2130969916,	2130969917,	2130969918,
        2130969919,	2130969920,	2130969921
	};
	/**
	 * STYLEABLE_20 has 27 elements, and the constants STYLEABLE_20_INDEX_0 to
	 * STYLEABLE_20_INDEX_26 cover each of them. Inserting or removing a value here would require
	 * renumbering every later constant.
	 */
	public static final int[] STYLEABLE_20 = new int[] {
        2130968645,	2130968657,	2130968667,	2130968668,
        2130968669,	2130968670,	2130968671,	2130968673,
        2130968674,	2130968675,	2130968676,	2130968677,
        2130968678,	2130968679,	2130968680,	2130968681,
        2130968682,	2130968683,	2130969170,	2130969171,
        2130969243,	2130969400,	2130969404,	2130969486,
        2130969488,	2130969895,	2130969896
	};
	public static final int[] STYLEABLE_21 = new int[] {
        16843065,	2130969159,	2130969192,	2130969417,
        2130969622,	2130969624,	2130969866,	2130969869,
        2130969874
	};
	public static final int[] STYLEABLE_22 = new int[] {
        2130968619,	2130968665,	2130969026,	2130969078,
        2130969079,	2130969080,	2130969081,	2130969082,
        2130969083,	2130969084,	2130969163,	2130969409,
        2130969477,	2130969501,	2130969503,	2130969504,
        2130969580
	};
	public static final int[] STYLEABLE_23 = new int[] {
        16843072,	2130968904,	2130969209,	2130969608,
        2130969616
	};
	/**
	 * STYLEABLE_24 has 24 elements. 2130969608 is at position 21, which STYLEABLE_24_INDEX_21
	 * names, and 2130969616 is at position 22, which has no name.
	 */
	public static final int[] STYLEABLE_24 = new int[] {
        16843039,	16843040,	16843840,	2130968665,
        2130968690,	2130968691,	2130968692,	2130968693,
        2130968694,	2130968696,	2130968697,	2130968698,
        2130968699,	2130969147,	2130969347,	2130969348,
        2130969349,	2130969501,	2130969503,	2130969504,
        2130969508,	2130969608,	2130969616,	2130969621
	};
	public static final int[] STYLEABLE_25 = new int[] {
        2130968628
	};
	public static final int[] STYLEABLE_26 = new int[] {
        2130969565,	2130969619
	};
	public static final int[] STYLEABLE_27 = new int[] {
        16843071,	16843072,	2130968739,	2130968740,
        2130968741,	2130968743,	2130968744,	2130968745,
        2130968920,	2130968921,	2130968923,	2130968924,
        2130968926
	};
	public static final int[] STYLEABLE_28 = new int[] {
        16843016,	2130968760,	2130968761,	2130968762
	};
	/**
	 * STYLEABLE_29 has 42 elements. 2130969608 sits at 37 and 2130969616 at 38, so the same two
	 * values occupy different positions here than in STYLEABLE_24.
	 */
	public static final int[] STYLEABLE_29 = new int[] {
        16842804,	16842901,	16842904,	16842923,
        16843039,	16843087,	16843237,	2130968766,
        2130968767,	2130968771,	2130968772,	2130968775,
        2130968776,	2130968777,	2130968779,	2130968780,
        2130968781,	2130968782,	2130968783,	2130968784,
        2130968785,	2130968790,	2130968791,	2130968792,
        2130968794,	2130968823,	2130968824,	2130968825,
        2130968826,	2130968827,	2130968828,	2130968829,
        2130969044,	2130969160,	2130969174,	2130969179,
        2130969583,	2130969608,	2130969616,	2130969626,
        2130969791,	2130969806
	};
	public static final int[] STYLEABLE_30 = new int[] {
        2130968765,	2130968786,	2130968787,	2130968788,
        2130969605,	2130969639,	2130969641
	};
	public static final int[] STYLEABLE_31 = new int[] {
        2130969193,	2130969195,	2130969196
	};
	public static final int[] STYLEABLE_32 = new int[] {
        2130968819,	2130968822
	};
	public static final int[] STYLEABLE_33 = new int[] {
        2130968820,	2130969378,	2130969606
	};
	/**
	 * STYLEABLE_34 has 24 elements, from 2130968834 up to 2130969853. All of them are named by
	 * STYLEABLE_34_INDEX_0 to STYLEABLE_34_INDEX_23.
	 */
	public static final int[] STYLEABLE_34 = new int[] {
        2130968834,	2130968835,	2130968836,	2130968927,
        2130969062,	2130969063,	2130969064,	2130969065,
        2130969066,	2130969067,	2130969068,	2130969069,
        2130969077,	2130969141,	2130969403,	2130969590,
        2130969592,	2130969683,	2130969837,	2130969839,
        2130969840,	2130969847,	2130969850,	2130969853
	};
	public static final int[] STYLEABLE_35 = new int[] {
        2130969254,	2130969255
	};
	public static final int[] STYLEABLE_36 = new int[] {
        16843173,	16843551,	16844359,	2130968629,
        2130969239
	};
	public static final int[] STYLEABLE_37 = new int[] {
        16843015,	2130968728,	2130968737,	2130968738
	};
	/**
	 * STYLEABLE_38 has 124 elements and no index constants. It starts with 16842948, and its last
	 * element, 2130969902, is at position 123.
	 */
	public static final int[] STYLEABLE_38 = new int[] {
        16842948,	16842960,	16842972,	16842996,
        16842997,	16842999,	16843000,	16843001,
        16843002,	16843039,	16843040,	16843071,
        16843072,	16843551,	16843552,	16843553,
        16843554,	16843555,	16843556,	16843557,
        16843558,	16843559,	16843560,	16843701,
        16843702,	16843770,	16843840,	2130968633,
        2130968636,	2130968685,	2130968686,	2130968687,
        2130968758,	2130968909,	2130968910,	2130969003,
        2130969110,	2130969111,	2130969112,	2130969113,
        2130969114,	2130969115,	2130969116,	2130969117,
        2130969118,	2130969119,	2130969120,	2130969121,
        2130969122,	2130969124,	2130969125,	2130969126,
        2130969127,	2130969128,	2130969150,	2130969256,
        2130969257,	2130969258,	2130969259,	2130969260,
        2130969261,	2130969262,	2130969263,	2130969264,
        2130969265,	2130969266,	2130969267,	2130969268,
        2130969269,	2130969270,	2130969271,	2130969272,
        2130969273,	2130969274,	2130969275,	2130969276,
        2130969277,	2130969278,	2130969279,	2130969280,
        2130969281,	2130969282,	2130969283,	2130969284,
        2130969285,	2130969286,	2130969287,	2130969288,
        2130969289,	2130969290,	2130969291,	2130969292,
        2130969293,	2130969294,	2130969295,	2130969296,
        2130969297,	2130969298,	2130969299,	2130969300,
        2130969301,	2130969303,	2130969304,	2130969305,
        2130969306,	2130969307,	2130969308,	2130969309,
        2130969310,	2130969311,	2130969314,	2130969319,
        2130969467,	2130969468,	2130969517,	2130969525,
        2130969531,	2130969560,	2130969561,	2130969562,
        2130969877,	2130969879,	2130969881,	2130969902
	};
	/**
	 * STYLEABLE_39 has 115 elements and no index constants. It shares its first value, 16842948,
	 * and long runs of values with STYLEABLE_38 and STYLEABLE_41, but the positions do not match.
	 */
	public static final int[] STYLEABLE_39 = new int[] {
        16842948,	16842965,	16842966,	16842967,
        16842968,	16842969,	16842972,	16842996,
        16842997,	16842998,	16842999,	16843000,
        16843001,	16843002,	16843039,	16843040,
        16843071,	16843072,	16843699,	16843700,
        16843701,	16843702,	16843840,	16844091,
        16844092,	2130968685,	2130968686,	2130968687,
        2130968758,	2130968797,	2130968798,	2130968799,
        2130968800,	2130968801,	2130968906,	2130968909,
        2130968910,	2130969110,	2130969111,	2130969112,
        2130969113,	2130969114,	2130969115,	2130969116,
        2130969117,	2130969118,	2130969119,	2130969120,
        2130969121,	2130969122,	2130969124,	2130969125,
        2130969126,	2130969127,	2130969128,	2130969150,
        2130969248,	2130969256,	2130969257,	2130969258,
        2130969259,	2130969260,	2130969261,	2130969262,
        2130969263,	2130969264,	2130969265,	2130969266,
        2130969267,	2130969268,	2130969269,	2130969270,
        2130969271,	2130969272,	2130969273,	2130969274,
        2130969275,	2130969276,	2130969277,	2130969278,
        2130969279,	2130969280,	2130969281,	2130969282,
        2130969283,	2130969284,	2130969285,	2130969286,
        2130969287,	2130969288,	2130969289,	2130969290,
        2130969291,	2130969292,	2130969293,	2130969294,
        2130969295,	2130969296,	2130969297,	2130969298,
        2130969299,	2130969300,	2130969301,	2130969303,
        2130969304,	2130969305,	2130969306,	2130969307,
        2130969308,	2130969309,	2130969310,	2130969311,
        2130969314,	2130969315,	2130969319
	};
	public static final int[] STYLEABLE_40 = new int[] {
        2130968912,	2130969530
	};
	/**
	 * STYLEABLE_41 has 122 elements and no index constants. Its last element, 2130969881, is at
	 * position 121.
	 */
	public static final int[] STYLEABLE_41 = new int[] {
        16842948,	16842960,	16842972,	16842996,
        16842997,	16842999,	16843000,	16843001,
        16843002,	16843039,	16843040,	16843071,
        16843072,	16843189,	16843190,	16843551,
        16843552,	16843553,	16843554,	16843555,
        16843556,	16843557,	16843558,	16843559,
        16843560,	16843701,	16843702,	16843770,
        16843840,	2130968633,	2130968636,	2130968685,
        2130968686,	2130968687,	2130968758,	2130968905,
        2130968909,	2130968910,	2130968980,	2130969003,
        2130969110,	2130969111,	2130969112,	2130969113,
        2130969114,	2130969115,	2130969116,	2130969117,
        2130969118,	2130969119,	2130969120,	2130969121,
        2130969122,	2130969124,	2130969125,	2130969126,
        2130969127,	2130969128,	2130969150,	2130969256,
        2130969257,	2130969258,	2130969259,	2130969260,
        2130969261,	2130969262,	2130969263,	2130969264,
        2130969265,	2130969266,	2130969267,	2130969268,
        2130969269,	2130969270,	2130969271,	2130969272,
        2130969273,	2130969275,	2130969276,	2130969277,
        2130969278,	2130969279,	2130969280,	2130969281,
        2130969282,	2130969283,	2130969284,	2130969285,
        2130969286,	2130969287,	2130969288,	2130969289,
        2130969290,	2130969291,	2130969292,	2130969293,
        2130969294,	2130969295,	2130969296,	2130969298,
        2130969299,	2130969300,	2130969301,	2130969303,
        2130969304,	2130969305,	2130969306,	2130969307,
        2130969308,	2130969309,	2130969310,	2130969311,
        2130969314,	2130969319,	2130969467,	2130969468,
        2130969517,	2130969525,	2130969531,	2130969562,
        2130969879,	2130969881
	};
	public static final int[] STYLEABLE_42 = new int[] {
        2130969238,	2130969681
	};
	public static final int[] STYLEABLE_43 = new int[] {
        16842931,	2130969251,	2130969252,	2130969253,
        2130969302,	2130969312,	2130969313
	};
	public static final int[] STYLEABLE_44 = new int[] {
        2130968644,	2130968954,	2130968955,	2130968956,
        2130968957,	2130968958,	2130968959,	2130968961,
        2130968962,	2130968963,	2130969413
	};
	public static final int[] STYLEABLE_45 = new int[] {
        2130968642,	2130968643,	2130968684,	2130968842,
        2130969008,	2130969146,	2130969648,	2130969812
	};
	public static final int[] STYLEABLE_46 = new int[] {
        2130969026
	};
	public static final int[] STYLEABLE_47 = new int[] {
        2130968833,	2130969026,	2130969070,	2130969071,
        2130969160,	2130969626,	2130969631
	};
	/**
	 * STYLEABLE_48 has two elements, 2130968688 and 2130968689. Both positions are named.
	 */
	public static final int[] STYLEABLE_48 = new int[] {
        2130968688,	2130968689
	};
	public static final int[] STYLEABLE_49 = new int[] {
        16842766,	2130968665,	2130968666,	2130968703,
        2130969026,	2130969044,	2130969085,	2130969086,
        2130969160,	2130969172,	2130969402,	2130969556,
        2130969583,	2130969608,	2130969616,	2130969626,
        2130969890
	};
	/**
	 * STYLEABLE_50 repeats only the first value of STYLEABLE_48. Position 0 therefore reads
	 * 2130968688 in both arrays.
	 */
	public static final int[] STYLEABLE_50 = new int[] {
        2130968688
	};
	public static final int[] STYLEABLE_51 = new int[] {
        2130969226,	2130969325
	};
	public static final int[] STYLEABLE_52 = new int[] {
        2130969131,	2130969132,	2130969133,	2130969134,
        2130969135,	2130969136,	2130969137
	};
	public static final int[] STYLEABLE_53 = new int[] {
        16844082,	16844083,	16844095,	16844143,
        16844144,	2130969129,	2130969138,	2130969139,
        2130969140,	2130969886
	};
	public static final int[] STYLEABLE_54 = new int[] {
        16843017,	16843264,	2130969143
	};
	/**
	 * STYLEABLE_55 holds 16842961 at position 2. STYLEABLE_56 lacks the middle value 16842960, so
	 * the same value is at position 1 there.
	 */
	public static final int[] STYLEABLE_55 = new int[] {
        16842755,	16842960,	16842961
	};
	/**
	 * STYLEABLE_56 has two elements and no index constants. Index 2, which is valid in
	 * STYLEABLE_55, would throw ArrayIndexOutOfBoundsException here.
	 */
	public static final int[] STYLEABLE_56 = new int[] {
        16842755,	16842961
	};
	public static final int[] STYLEABLE_57 = new int[] {
        16843165,	16843166,	16843169,	16843170,
        16843171,	16843172,	16843265,	16843275,
        16844048,	16844049,	16844050,	16844051
	};
	public static final int[] STYLEABLE_58 = new int[] {
        16843173,	16844052
	};
	public static final int[] STYLEABLE_59 = new int[] {
        2130968631,	2130968700,	2130968722,	2130968928,
        2130968949,	2130969186,	2130969187,	2130969188,
        2130969189,	2130969499,	2130969585,	2130969586,
        2130969588,	2130969904
	};
	public static final int[] STYLEABLE_60 = new int[] {
        2130969347,	2130969348,	2130969349,	2130969501,
        2130969503,	2130969504,	2130969506,	2130969508
	};
	public static final int[] STYLEABLE_61 = new int[] {
        16843551,	16843552,	16843553,	16843554,
        16843555,	16843556,	16843557,	16843558,
        16843559,	16843560,	16843770,	16843840,
        2130968953,	2130969145,	2130969467,	2130969469,
        2130969877,	2130969879,	2130969881
	};
	/**
	 * STYLEABLE_62 has 21 elements and shares its first 16 with STYLEABLE_64. From position 16 on,
	 * it holds 2130969906 to 2130969910.
	 */
	public static final int[] STYLEABLE_62 = new int[] {
        16843551,	16843554,	16843555,	16843556,
        16843557,	16843558,	16843559,	16843560,
        16843770,	16843840,	2130968953,	2130969145,
        2130969467,	2130969469,	2130969879,	2130969881,
        2130969906,	2130969907,	2130969908,	2130969909,
        2130969910
	};
	public static final int[] STYLEABLE_63 = new int[] {
        2130968953,	2130969003,	2130969145,	2130969236,
        2130969469,	2130969517,	2130969519,	2130969520,
        2130969521,	2130969522,	2130969642,	2130969879
	};
	/**
	 * STYLEABLE_64 has 21 elements. Its tail starts one value lower, with 2130969905 at 16, so
	 * 2130969906 is at position 17 here but at 16 in STYLEABLE_62.
	 */
	public static final int[] STYLEABLE_64 = new int[] {
        16843551,	16843554,	16843555,	16843556,
        16843557,	16843558,	16843559,	16843560,
        16843770,	16843840,	2130968953,	2130969145,
        2130969467,	2130969469,	2130969879,	2130969881,
        2130969905,	2130969906,	2130969907,	2130969908,
        2130969909
	};
	public static final int[] STYLEABLE_65 = new int[] {
        2130969145,	2130969469,	2130969470,	2130969471,
        2130969489,	2130969491,	2130969492,	2130969883,
        2130969884,	2130969885,	2130969899,	2130969900,
        2130969901
	};
	/**
	 * STYLEABLE_66 has 76 elements and no index constants. It ends with 2130969420 at position 75.
	 */
	public static final int[] STYLEABLE_66 = new int[] {
        16842948,	16842996,	16842997,	16842999,
        16843000,	16843001,	16843002,	16843701,
        16843702,	2130968685,	2130968686,	2130968687,
        2130968758,	2130968909,	2130968910,	2130969150,
        2130969256,	2130969257,	2130969258,	2130969259,
        2130969260,	2130969261,	2130969262,	2130969263,
        2130969264,	2130969265,	2130969266,	2130969267,
        2130969268,	2130969269,	2130969270,	2130969271,
        2130969272,	2130969273,	2130969274,	2130969275,
        2130969276,	2130969277,	2130969278,	2130969279,
        2130969280,	2130969281,	2130969282,	2130969283,
        2130969284,	2130969285,	2130969286,	2130969287,
        2130969288,	2130969289,	2130969291,	2130969292,
        2130969293,	2130969294,	2130969295,	2130969296,
        2130969297,	2130969298,	2130969299,	2130969300,
        2130969301,	2130969303,	2130969304,	2130969305,
        2130969306,	2130969307,	2130969308,	2130969309,
        2130969310,	2130969311,	2130969314,	2130969319,
        2130969401,	2130969406,	2130969416,	2130969420
	};
	public static final int[] STYLEABLE_67 = new int[] {
        16842927,	16842948,	16843046,	16843047,
        16843048,	2130968992,	2130968997,	2130969407,
        2130969625
	};
	public static final int[] STYLEABLE_68 = new int[] {
        16842931,	16842996,	16842997,	16843137
	};
	public static final int[] STYLEABLE_69 = new int[] {
        2130969190,	2130969194
	};
	public static final int[] STYLEABLE_70 = new int[] {
        16843436,	16843437
	};
	public static final int[] STYLEABLE_71 = new int[] {
        2130968658,	2130968659,	2130968660,	2130968661,
        2130968665
	};
	public static final int[] STYLEABLE_72 = new int[] {
        2130969350,	2130969351,	2130969352,	2130969353,
        2130969354,	2130969355
	};
	public static final int[] STYLEABLE_73 = new int[] {
        16843296,	16843916,	2130969016,	2130969634,
        2130969635,	2130969636,	2130969637
	};
	/**
	 * STYLEABLE_74 has 22 elements, and its named positions are 0 to 16 and 19 to 21. Position 21
	 * reads the last value, 2130969852.
	 */
	public static final int[] STYLEABLE_74 = new int[] {
        16842964,	16843191,	16843192,	16843193,
        16843194,	16843237,	2130968665,	2130968666,
        2130968937,	2130969026,	2130969173,	2130969175,
        2130969176,	2130969177,	2130969180,	2130969181,
        2130969583,	2130969608,	2130969616,	2130969684,
        2130969685,	2130969852
	};
	public static final int[] STYLEABLE_75 = new int[] {
        16842766,	2130968764,	2130969605,	2130969641
	};
	/**
	 * STYLEABLE_76 has 11 elements. Its named positions are 1 to 5 and 7 to 10, and 10 reads the
	 * last value, 2130969924.
	 */
	public static final int[] STYLEABLE_76 = new int[] {
        16843277,	2130968665,	2130968966,	2130968967,
        2130968968,	2130968969,	2130969484,	2130969567,
        2130969922,	2130969923,	2130969924
	};
	public static final int[] STYLEABLE_77 = new int[] {
        16843191,	16843192,	16843193,	16843194,
        2130969207,	2130969219,	2130969220,	2130969227,
        2130969228,	2130969233
	};
	public static final int[] STYLEABLE_78 = new int[] {
        16843237,	2130968742,	2130968766,	2130968768,
        2130968769,	2130968770,	2130968771,	2130969583,
        2130969608,	2130969616,	2130969675,	2130969684,
        2130969685
	};
	/**
	 * STYLEABLE_79 has 11 elements. It contains both values of STYLEABLE_82, 2130968737 at 5 and
	 * 2130969892 at 10.
	 */
	public static final int[] STYLEABLE_79 = new int[] {
        16843015,	2130968728,	2130968730,	2130968732,
        2130968733,	2130968737,	2130968757,	2130968773,
        2130969048,	2130969055,	2130969892
	};
	public static final int[] STYLEABLE_80 = new int[] {
        2130969676,	2130969677
	};
	public static final int[] STYLEABLE_81 = new int[] {
        2130968993,	2130968995,	2130968996,	2130968998,
        2130969245
	};
	/**
	 * STYLEABLE_82 has two elements, and both are named. Position 1 holds 2130969892.
	 */
	public static final int[] STYLEABLE_82 = new int[] {
        2130968737,	2130969892
	};
	/**
	 * STYLEABLE_83 has two elements: 2130969608 at 0 and 2130969616 at 1. Those two values appear
	 * next to each other in many other arrays, at different positions.
	 */
	public static final int[] STYLEABLE_83 = new int[] {
        2130969608,	2130969616
	};
	public static final int[] STYLEABLE_84 = new int[] {
        2130969815,	2130969816,	2130969817,	2130969818,
        2130969870,	2130969871,	2130969872
	};
	/**
	 * STYLEABLE_85 has three elements, and each is named by STYLEABLE_85_INDEX_0 to
	 * STYLEABLE_85_INDEX_2.
	 */
	public static final int[] STYLEABLE_85 = new int[] {
        16843958,	16844159,	2130969324
	};
	/**
	 * STYLEABLE_86 has three elements, and each is named by STYLEABLE_86_INDEX_0 to
	 * STYLEABLE_86_INDEX_2. Only its first value differs from STYLEABLE_85.
	 */
	public static final int[] STYLEABLE_86 = new int[] {
        16842804,	16844159,	2130969324
	};
	public static final int[] STYLEABLE_87 = new int[] {
        2130968665,	2130968821,	2130969237
	};
	public static final int[] STYLEABLE_88 = new int[] {
        2130969343,	2130969345,	2130969477,	2130969693,
        2130969838
	};
	public static final int[] STYLEABLE_89 = new int[] {
        16842766,	16842960,	16843156,	16843230,
        16843231,	16843232
	};
	public static final int[] STYLEABLE_90 = new int[] {
        16842754,	16842766,	16842960,	16843014,
        16843156,	16843230,	16843231,	16843233,
        16843234,	16843235,	16843236,	16843237,
        16843375,	2130968592,	2130968612,	2130968614,
        2130968630,	2130968913,	2130969180,	2130969181,
        2130969487,	2130969623,	2130969860
	};
	public static final int[] STYLEABLE_91 = new int[] {
        16842926,	16843052,	16843053,	16843054,
        16843055,	16843056,	16843057,	2130969555,
        2130969686
	};
	public static final int[] STYLEABLE_92 = new int[] {
        2130969421,	2130969422,	2130969423,	2130969424,
        2130969425,	2130969426
	};
	public static final int[] STYLEABLE_93 = new int[] {
        2130968633,	2130968636,	2130969003,	2130969466,
        2130969468,	2130969517,	2130969560,	2130969561,
        2130969562,	2130969879
	};
	public static final int[] STYLEABLE_94 = new int[] {
        2130969490,	2130969493
	};
	public static final int[] STYLEABLE_95 = new int[] {
        2130968639,	2130968950,	2130969248,	2130969427,
        2130969467,	2130969627
	};
	public static final int[] STYLEABLE_96 = new int[] {
        2130968970,	2130969249
	};
	public static final int[] STYLEABLE_97 = new int[] {
        2130969743,	2130969744,	2130969745
	};
	public static final int[] STYLEABLE_98 = new int[] {
        16843093,	16843097,	16843173,	2130969346,
        2130969608
	};
	/**
	 * STYLEABLE_99 has 16 elements, and constants 0 to 15 name them all. 15 reads the last value,
	 * 2130969408.
	 */
	public static final int[] STYLEABLE_99 = new int[] {
        2130968615,	2130968665,	2130969026,	2130969205,
        2130969206,	2130969211,	2130969212,	2130969216,
        2130969217,	2130969218,	2130969230,	2130969231,
        2130969232,	2130969233,	2130969242,	2130969408
	};
	public static final int[] STYLEABLE_100 = new int[] {
        2130969153,	2130969214,	2130969410,	2130969501,
        2130969506,	2130969508,	2130969608,	2130969616
	};
	/**
	 * STYLEABLE_101 has 36 elements and no index constants. It begins with 16842931 and ends with
	 * 2130969861 at position 35.
	 */
	public static final int[] STYLEABLE_101 = new int[] {
        16842931,	16842964,	16842973,	16843039,
        2130968706,	2130968995,	2130968996,	2130969014,
        2130969026,	2130969153,	2130969206,	2130969208,
        2130969210,	2130969211,	2130969212,	2130969213,
        2130969218,	2130969219,	2130969220,	2130969221,
        2130969222,	2130969223,	2130969224,	2130969225,
        2130969229,	2130969231,	2130969233,	2130969234,
        2130969408,	2130969608,	2130969616,	2130969687,
        2130969688,	2130969689,	2130969690,	2130969861
	};
	public static final int[] STYLEABLE_102 = new int[] {
        2130968818,	2130969741
	};
	public static final int[] STYLEABLE_103 = new int[] {
        2130968646,	2130969000,	2130969001,	2130969002,
        2130969323,	2130969397,	2130969405,	2130969472,
        2130969482,	2130969495,	2130969584,	2130969656,
        2130969657,	2130969658,	2130969659,	2130969660,
        2130969862,	2130969863,	2130969864
	};
	public static final int[] STYLEABLE_104 = new int[] {
        16843126,	16843465,	2130969498
	};
	public static final int[] STYLEABLE_105 = new int[] {
        2130969672
	};
	public static final int[] STYLEABLE_106 = new int[] {
        16842972,	16843551,	2130969290,	2130969467,
        2130969902
	};
	public static final int[] STYLEABLE_107 = new int[] {
        2130969378
	};
	public static final int[] STYLEABLE_108 = new int[] {
        2130969418,	2130969894
	};
	public static final int[] STYLEABLE_109 = new int[] {
        2130969500,	2130969507
	};
	public static final int[] STYLEABLE_110 = new int[] {
        16842948,	16842987,	16842993,	2130969087,
        2130969088,	2130969089,	2130969090,	2130969091,
        2130969250,	2130969582,	2130969647,	2130969662
	};
	public static final int[] STYLEABLE_111 = new int[] {
        2130969199
	};
	public static final int[] STYLEABLE_112 = new int[] {
        2130968695
	};
	public static final int[] STYLEABLE_113 = new int[] {
        16842804,	16843087,	16843088,	2130968665,
        2130968971,	2130968974,	2130969026,	2130969142,
        2130969161,	2130969477,	2130969684,	2130969685,
        2130969836
	};
	public static final int[] STYLEABLE_114 = new int[] {
        16842804,	16842970,	16843039,	16843087,
        16843088,	16843296,	16843364,	2130968634,
        2130968635,	2130968648,	2130968655,	2130968665,
        2130968823,	2130968903,	2130968973,	2130969148,
        2130969153,	2130969161,	2130969182,	2130969247,
        2130969563,	2130969564,	2130969593,	2130969594,
        2130969595,	2130969691,	2130969700,	2130969891,
        2130969903
	};
	/**
	 * STYLEABLE_115 has ten elements, from 2130968932 to 2130968942, and each is named by
	 * constants 0 to 9.
	 */
	public static final int[] STYLEABLE_115 = new int[] {
        2130968932,	2130968933,	2130968934,	2130968935,
        2130968936,	2130968938,	2130968939,	2130968940,
        2130968941,	2130968942
	};
	public static final int[] STYLEABLE_116 = new int[] {
        2130968920,	2130968921,	2130968922,	2130968923,
        2130968924,	2130968925,	2130968926,	2130969608,
        2130969616,	2130969684,	2130969685
	};
	/**
	 * STYLEABLE_117 has eight elements, with 2130969608 at 6 and 2130969616 at 7. Only positions 2
	 * to 6 have index constants.
	 */
	public static final int[] STYLEABLE_117 = new int[] {
        16843039,	16843040,	16843840,	2130968665,
        2130968690,	2130968931,	2130969608,	2130969616
	};
	public static final int[] STYLEABLE_118 = new int[] {
        16842766,	16842788,	16843078,	16843486,
        16843487,	2130969151,	2130969152,	2130969240,
        2130969241,	2130969419,	2130969813,	2130969814,
        2130969819,	2130969820,	2130969821,	2130969825,
        2130969826,	2130969827,	2130969831,	2130969832,
        2130969833,	2130969866,	2130969867,	2130969868,
        2130969873
	};
	public static final int[] STYLEABLE_119 = new int[] {
        2130969644,	2130969645,	2130969646
	};
	/**
	 * STYLEABLE_120 has ten elements, and constants 0 to 9 name all of them. 2130969608 is at 8
	 * and 2130969616 at 9.
	 */
	public static final int[] STYLEABLE_120 = new int[] {
        16843039,	2130968613,	2130968637,	2130968662,
        2130968665,	2130968666,	2130969026,	2130969398,
        2130969608,	2130969616
	};
	public static final int[] STYLEABLE_121 = new int[] {
        16842930,	16843126,	16843131,	16843362,
        2130969539
	};
	public static final int[] STYLEABLE_122 = new int[] {
        16842960,	2130968911
	};
	/**
	 * STYLEABLE_123 matches STYLEABLE_8 element for element. Editing one of them does not change
	 * the other.
	 */
	public static final int[] STYLEABLE_123 = new int[] {
        16843036,	16843156,	16843157,	16843158,
        16843532,	16843533
	};
	/**
	 * STYLEABLE_124 has a single element, 16843161, so only position 0 is valid.
	 */
	public static final int[] STYLEABLE_124 = new int[] {
        16843161
	};
	public static final int[] STYLEABLE_125 = new int[] {
        2130968975
	};
	public static final int[] STYLEABLE_126 = new int[] {
        16843044,	16843045,	16843074,	2130969629,
        2130969655,	2130969704,	2130969705,	2130969709,
        2130969822,	2130969823,	2130969824,	2130969865,
        2130969875,	2130969876
	};
	/**
	 * STYLEABLE_127 has a single element, 2130969892, and STYLEABLE_127_INDEX_0 names it.
	 */
	public static final int[] STYLEABLE_127 = new int[] {
        2130969892
	};
	public static final int[] STYLEABLE_128 = new int[] {
        16842754,	16842994,	16843087
	};
	public static final int[] STYLEABLE_129 = new int[] {
        2130969712,	2130969713,	2130969714,	2130969715,
        2130969716,	2130969717,	2130969718,	2130969719,
        2130969720,	2130969721,	2130969722,	2130969723,
        2130969724,	2130969725,	2130969726,	2130969727,
        2130969728,	2130969729,	2130969730,	2130969731,
        2130969732,	2130969733,	2130969735,	2130969736,
        2130969738,	2130969739,	2130969740
	};
	/**
	 * STYLEABLE_130 has 16 elements. Position 14, which STYLEABLE_130_INDEX_14 names, reads
	 * 2130969746, and position 15 reads 2130969801.
	 */
	public static final int[] STYLEABLE_130 = new int[] {
        16842901,	16842902,	16842903,	16842904,
        16842906,	16842907,	16843105,	16843106,
        16843107,	16843108,	16843692,	16844165,
        2130969130,	2130969139,	2130969746,	2130969801
	};
	public static final int[] STYLEABLE_131 = new int[] {
        2130969796
	};
	/**
	 * STYLEABLE_132 has 74 elements, the most of any array that has index constants. Its named
	 * positions cover 0 to 61 and 64 to 73.
	 */
	public static final int[] STYLEABLE_132 = new int[] {
        16842766,	16842906,	16843039,	16843071,
        16843088,	16843095,	16843098,	2130968711,
        2130968712,	2130968713,	2130968714,	2130968715,
        2130968716,	2130968717,	2130968718,	2130968719,
        2130968720,	2130968721,	2130968943,	2130968944,
        2130968945,	2130968946,	2130968947,	2130968948,
        2130968951,	2130968952,	2130969034,	2130969035,
        2130969036,	2130969037,	2130969038,	2130969039,
        2130969040,	2130969041,	2130969049,	2130969050,
        2130969051,	2130969052,	2130969053,	2130969054,
        2130969056,	2130969057,	2130969061,	2130969155,
        2130969156,	2130969157,	2130969158,	2130969164,
        2130969165,	2130969166,	2130969167,	2130969512,
        2130969513,	2130969514,	2130969515,	2130969516,
        2130969527,	2130969528,	2130969529,	2130969552,
        2130969553,	2130969554,	2130969608,	2130969616,
        2130969665,	2130969666,	2130969667,	2130969668,
        2130969669,	2130969670,	2130969671,	2130969697,
        2130969698,	2130969699
	};
	/**
	 * STYLEABLE_133 has three elements, and each is named. Position 0 holds 16842804.
	 */
	public static final int[] STYLEABLE_133 = new int[] {
        16842804,	2130969042,	2130969043
	};
	/**
	 * STYLEABLE_134 has 30 elements and no index constants. It ends with 2130969849 at position
	 * 29.
	 */
	public static final int[] STYLEABLE_134 = new int[] {
        16842927,	16843072,	2130968729,	2130968831,
        2130968832,	2130968914,	2130968915,	2130968916,
        2130968917,	2130968918,	2130968919,	2130969342,
        2130969344,	2130969399,	2130969408,	2130969475,
        2130969476,	2130969539,	2130969692,	2130969694,
        2130969695,	2130969837,	2130969841,	2130969842,
        2130969843,	2130969844,	2130969845,	2130969846,
        2130969848,	2130969849
	};
	public static final int[] STYLEABLE_135 = new int[] {
        16842804,	16842904,	16842965,	16842998,
        16843071,	16843072,	16843087,	2130968665
	};
	public static final int[] STYLEABLE_136 = new int[] {
        16843552,	16843553,	16843554,	16843555,
        16843556,	16843557,	16843558,	16843559,
        16843560,	16843770,	16843840,	2130969877
	};
	public static final int[] STYLEABLE_137 = new int[] {
        16842960,	2130968654,	2130968907,	2130968908,
        2130969020,	2130969249,	2130969464,	2130969517,
        2130969663,	2130969878,	2130969880
	};
	public static final int[] STYLEABLE_138 = new int[] {
        2130968911,	2130969576,	2130969577,	2130969578,
        2130969579
	};
	public static final int[] STYLEABLE_139 = new int[] {
        16842752,	16842970,	2130969502,	2130969505,
        2130969811
	};
	public static final int[] STYLEABLE_140 = new int[] {
        16842964,	2130968665,	2130968666
	};
	/**
	 * STYLEABLE_141 has a single element, 16842948. The same value is the first element of
	 * STYLEABLE_38, STYLEABLE_39, STYLEABLE_41 and STYLEABLE_66.
	 */
	public static final int[] STYLEABLE_141 = new int[] {
        16842948
	};
	/**
	 * STYLEABLE_142 has three elements and no index constants. Its value at position 0, 16842960,
	 * is also at position 0 of STYLEABLE_122.
	 */
	public static final int[] STYLEABLE_142 = new int[] {
        16842960,	16842994,	16842995
	};
}
