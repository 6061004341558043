/*
 * Holds the integer resource identifiers that the app's code and layouts refer to, with one nested
 * holder class per resource type, plus the attribute index tables used when reading styled
 * attributes. Each ID packs three fields in the Android 0xPPTTEEEE form: the top byte 0x7f marks
 * the app's own package, the next byte is the resource type and the low 16 bits are the entry
 * number, so every constant in one holder shares its type byte. The styleable arrays list
 * attribute IDs, some from this app and some with package byte 0x01 from the platform. The int
 * constants beside each array are positions into it. The file holds only constants, and no holder
 * can be instantiated.
 */
package com.obvatia.bulkemailsenderpro;

/**
 * Declared final with a private constructor, so it serves only as a namespace for the nested
 * holders and can be neither subclassed nor instantiated.
 */
public final class AppResources {
  private AppResources() {
  }

  /**
   * Attribute IDs use type byte 0x01. Entry numbers do not follow declaration order: the lowercase
   * names take 0x00 to 0x19 and the uppercase ones continue at 0x1a, so attr_A (0x7f01001a) comes
   * right after attr_z (0x7f010019).
   */
  public static final class AttrIds {
    /**
     * Each value is a compile-time constant, so javac copies it into every class that reads it; a
     * changed number takes effect in those classes only after they are recompiled too.
     */
    public static final int attr_A = 0x7f01001a;
    public static final int attr_B = 0x7f01001b;
    public static final int attr_C = 0x7f01001c;
    public static final int attr_D = 0x7f01001d;
    public static final int attr_a = 0x7f010000;
    public static final int attr_b = 0x7f010001;
    public static final int attr_c = 0x7f010002;
    public static final int attr_d = 0x7f010003;
    public static final int attr_e = 0x7f010004;
    public static final int attr_f = 0x7f010005;
    public static final int attr_g = 0x7f010006;
    public static final int attr_h = 0x7f010007;
    public static final int attr_i = 0x7f010008;
    public static final int attr_j = 0x7f010009;
    public static final int attr_k = 0x7f01000a;
    public static final int attr_l = 0x7f01000b;
    public static final int attr_m = 0x7f01000c;
    public static final int attr_n = 0x7f01000d;
    public static final int attr_o = 0x7f01000e;
    public static final int attr_p = 0x7f01000f;
    public static final int attr_q = 0x7f010010;
    public static final int attr_r = 0x7f010011;
    public static final int attr_s = 0x7f010012;
    public static final int attr_t = 0x7f010013;
    public static final int attr_u = 0x7f010014;
    public static final int attr_v = 0x7f010015;
    public static final int attr_w = 0x7f010016;
    public static final int attr_x = 0x7f010017;
    public static final int attr_y = 0x7f010018;
    public static final int attr_z = 0x7f010019;
    /**
     * The private constructor repeated in every holder keeps each one uninstantiable as well.
     */
    private AttrIds() {
    }
  }

  /**
   * Type byte 0x02, with five entries numbered 0 through 4 in declaration order.
   */
  public static final class MipmapIds {
    public static final int mipmap_a = 0x7f020000;
    public static final int mipmap_b = 0x7f020001;
    public static final int mipmap_c = 0x7f020002;
    public static final int mipmap_d = 0x7f020003;
    public static final int mipmap_e = 0x7f020004;
    private MipmapIds() {
    }
  }

  /**
   * Type byte 0x03; the 22 layout entries run without gaps from 0x0000 (layout_a) to 0x0015
   * (layout_v).
   */
  public static final class LayoutIds {
    public static final int layout_a = 0x7f030000;
    public static final int layout_b = 0x7f030001;
    public static final int layout_c = 0x7f030002;
    public static final int layout_d = 0x7f030003;
    public static final int layout_e = 0x7f030004;
    public static final int layout_f = 0x7f030005;
    public static final int layout_g = 0x7f030006;
    public static final int layout_h = 0x7f030007;
    public static final int layout_i = 0x7f030008;
    public static final int layout_j = 0x7f030009;
    public static final int layout_k = 0x7f03000a;
    public static final int layout_l = 0x7f03000b;
    public static final int layout_m = 0x7f03000c;
    public static final int layout_n = 0x7f03000d;
    public static final int layout_o = 0x7f03000e;
    public static final int layout_p = 0x7f03000f;
    public static final int layout_q = 0x7f030010;
    public static final int layout_r = 0x7f030011;
    public static final int layout_s = 0x7f030012;
    public static final int layout_t = 0x7f030013;
    public static final int layout_u = 0x7f030014;
    public static final int layout_v = 0x7f030015;
    private LayoutIds() {
    }
  }

  /**
   * Type byte 0x04, with entries 0x00 to 0x0c in declaration order.
   */
  public static final class IntegerIds {
    public static final int integer_a = 0x7f040000;
    public static final int integer_b = 0x7f040001;
    public static final int integer_c = 0x7f040002;
    public static final int integer_d = 0x7f040003;
    public static final int integer_e = 0x7f040004;
    public static final int integer_f = 0x7f040005;
    public static final int integer_g = 0x7f040006;
    public static final int integer_h = 0x7f040007;
    public static final int integer_i = 0x7f040008;
    public static final int integer_j = 0x7f040009;
    public static final int integer_k = 0x7f04000a;
    public static final int integer_l = 0x7f04000b;
    public static final int integer_m = 0x7f04000c;
    private IntegerIds() {
    }
  }

  /**
   * Type byte 0x05. As in AttrIds, declaration order differs from numbering: color_a to color_z
   * take 0x00 to 0x19, color_A to color_Z take 0x1a to 0x33, and the suffixed names color_a0 to
   * color_x0 continue from 0x34 to 0x4b.
   */
  public static final class ColorIds {
    public static final int color_A = 0x7f05001a;
    public static final int color_B = 0x7f05001b;
    public static final int color_C = 0x7f05001c;
    public static final int color_D = 0x7f05001d;
    public static final int color_E = 0x7f05001e;
    public static final int color_F = 0x7f05001f;
    public static final int color_G = 0x7f050020;
    public static final int color_H = 0x7f050021;
    public static final int color_I = 0x7f050022;
    public static final int color_J = 0x7f050023;
    public static final int color_K = 0x7f050024;
    public static final int color_L = 0x7f050025;
    public static final int color_M = 0x7f050026;
    public static final int color_N = 0x7f050027;
    public static final int color_O = 0x7f050028;
    public static final int color_P = 0x7f050029;
    public static final int color_Q = 0x7f05002a;
    public static final int color_R = 0x7f05002b;
    public static final int color_S = 0x7f05002c;
    public static final int color_T = 0x7f05002d;
    public static final int color_U = 0x7f05002e;
    public static final int color_V = 0x7f05002f;
    public static final int color_W = 0x7f050030;
    public static final int color_X = 0x7f050031;
    public static final int color_Y = 0x7f050032;
    public static final int color_Z = 0x7f050033;
    /**
     * This constant sits next to its suffixed partner only because the names are sorted: color_a
     * is 0x7f050000, while color_a0 lies 52 entries later at 0x7f050034.
     */
    public static final int color_a = 0x7f050000;
    public static final int color_a0 = 0x7f050034;
    public static final int color_b = 0x7f050001;
    public static final int color_b0 = 0x7f050035;
    public static final int color_c = 0x7f050002;
    public static final int color_c0 = 0x7f050036;
    public static final int color_d = 0x7f050003;
    public static final int color_d0 = 0x7f050037;
    public static final int color_e = 0x7f050004;
    public static final int color_e0 = 0x7f050038;
    public static final int color_f = 0x7f050005;
    public static final int color_f0 = 0x7f050039;
    public static final int color_g = 0x7f050006;
    public static final int color_g0 = 0x7f05003a;
    public static final int color_h = 0x7f050007;
    public static final int color_h0 = 0x7f05003b;
    public static final int color_i = 0x7f050008;
    public static final int color_i0 = 0x7f05003c;
    public static final int color_j = 0x7f050009;
    public static final int color_j0 = 0x7f05003d;
    public static final int color_k = 0x7f05000a;
    public static final int color_k0 = 0x7f05003e;
    public static final int color_l = 0x7f05000b;
    public static final int color_l0 = 0x7f05003f;
    public static final int color_m = 0x7f05000c;
    public static final int color_m0 = 0x7f050040;
    public static final int color_n = 0x7f05000d;
    public static final int color_n0 = 0x7f050041;
    public static final int color_o = 0x7f05000e;
    public static final int color_o0 = 0x7f050042;
    public static final int color_p = 0x7f05000f;
    public static final int color_p0 = 0x7f050043;
    public static final int color_q = 0x7f050010;
    public static final int color_q0 = 0x7f050044;
    public static final int color_r = 0x7f050011;
    public static final int color_r0 = 0x7f050045;
    public static final int color_s = 0x7f050012;
    public static final int color_s0 = 0x7f050046;
    public static final int color_t = 0x7f050013;
    public static final int color_t0 = 0x7f050047;
    public static final int color_u = 0x7f050014;
    public static final int color_u0 = 0x7f050048;
    public static final int color_v = 0x7f050015;
    public static final int color_v0 = 0x7f050049;
    public static final int color_w = 0x7f050016;
    public static final int color_w0 = 0x7f05004a;
    public static final int color_x = 0x7f050017;
    public static final int color_x0 = 0x7f05004b;
    public static final int color_y = 0x7f050018;
    public static final int color_z = 0x7f050019;
    private ColorIds() {
    }
  }

  /**
   * Type byte 0x06 with a single entry, 0x0000.
   */
  public static final class BoolIds {
    public static final int bool_a = 0x7f060000;
    private BoolIds() {
    }
  }

  /**
   * Type byte 0x07, entries 0 to 6.
   */
  public static final class DimenIds {
    public static final int dimen_a = 0x7f070000;
    public static final int dimen_b = 0x7f070001;
    public static final int dimen_c = 0x7f070002;
    public static final int dimen_d = 0x7f070003;
    public static final int dimen_e = 0x7f070004;
    public static final int dimen_f = 0x7f070005;
    public static final int dimen_g = 0x7f070006;
    private DimenIds() {
    }
  }

  /**
   * Type byte 0x08, entries 0 to 3.
   */
  public static final class DrawableIds {
    public static final int drawable_a = 0x7f080000;
    public static final int drawable_b = 0x7f080001;
    public static final int drawable_c = 0x7f080002;
    public static final int drawable_d = 0x7f080003;
    private DrawableIds() {
    }
  }

  /**
   * Type byte 0x09 with one entry.
   */
  public static final class StringIds {
    public static final int string_a = 0x7f090000;
    private StringIds() {
    }
  }

  /**
   * Type byte 0x0a, entries 0 to 8.
   */
  public static final class AnimIds {
    public static final int anim_a = 0x7f0a0000;
    public static final int anim_b = 0x7f0a0001;
    public static final int anim_c = 0x7f0a0002;
    public static final int anim_d = 0x7f0a0003;
    public static final int anim_e = 0x7f0a0004;
    public static final int anim_f = 0x7f0a0005;
    public static final int anim_g = 0x7f0a0006;
    public static final int anim_h = 0x7f0a0007;
    public static final int anim_i = 0x7f0a0008;
    private AnimIds() {
    }
  }

  /**
   * Each int[] lists the attribute IDs that one styled element accepts, and the int constants
   * declared right after it are indexes into that array, starting at 0 and rising by one. A value
   * in a TypedArray obtained with one of these arrays is read by the matching index, so an index
   * has meaning only when paired with the array it follows.
   */
  public static final class StyleableIds {
    /**
     * Both IDs come from AttrIds: index styleable_b (0) selects 0x7f010000, which is attr_a, and
     * styleable_c (1) selects 0x7f010001, which is attr_b.
     */
    public static final int[] styleable_arr_a = { 0x7f010000, 0x7f010001 };
    public static final int styleable_b = 0;
    public static final int styleable_c = 1;
    /**
     * Holds a single ID, so styleable_e (0) is its only valid index.
     */
    public static final int[] styleable_arr_d = { 0x7f010003 };
    public static final int styleable_e = 0;
    /**
     * Entries need not be adjacent: this array picks 0x7f010015 (attr_v) and 0x7f010018 (attr_y)
     * and skips the IDs between them.
     */
    public static final int[] styleable_arr_f = { 0x7f010015, 0x7f010018 };
    public static final int styleable_g = 0;
    public static final int styleable_h = 1;
    /**
     * Mixes platform attributes (package byte 0x01) with one app attribute. Every array here keeps
     * its IDs in ascending numeric order, so platform IDs come first because 0x01 sorts below
     * 0x7f. Reordering an array would also mean renumbering its index constants.
     */
    public static final int[] styleable_arr_i = { 0x010101a5, 0x0101031f, 0x7f010002 };
    public static final int styleable_j = 0;
    public static final int styleable_k = 1;
    public static final int styleable_l = 2;
    /**
     * Seven contiguous app attributes, 0x7f010008 to 0x7f01000e; for example, styleable_t (6)
     * reaches the last one, 0x7f01000e, which is attr_o.
     */
    public static final int[] styleable_arr_m = { 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e };
    public static final int styleable_n = 0;
    public static final int styleable_o = 1;
    public static final int styleable_p = 2;
    public static final int styleable_q = 3;
    public static final int styleable_r = 4;
    public static final int styleable_s = 5;
    public static final int styleable_t = 6;
    /**
     * Ten entries, so the valid indexes run from styleable_v (0) to styleable_E (9). Index 9 reads
     * 0x7f01001d, which is attr_D.
     */
    public static final int[] styleable_arr_u = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f010007, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f01001d };
    public static final int styleable_v = 0;
    public static final int styleable_w = 1;
    public static final int styleable_x = 2;
    public static final int styleable_y = 3;
    public static final int styleable_z = 4;
    public static final int styleable_A = 5;
    public static final int styleable_B = 6;
    public static final int styleable_C = 7;
    public static final int styleable_D = 8;
    public static final int styleable_E = 9;
    /**
     * Holds only platform attributes, twelve of them, so its index constants run from styleable_G
     * (0) to styleable_R (11). An index of 12 or more falls outside this array.
     */
    public static final int[] styleable_arr_F = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
    public static final int styleable_G = 0;
    public static final int styleable_H = 1;
    public static final int styleable_I = 2;
    public static final int styleable_J = 3;
    public static final int styleable_K = 4;
    public static final int styleable_L = 5;
    public static final int styleable_M = 6;
    public static final int styleable_N = 7;
    public static final int styleable_O = 8;
    public static final int styleable_P = 9;
    public static final int styleable_Q = 10;
    public static final int styleable_R = 11;
    /**
     * Its first ID, 0x010101a5, also opens styleable_arr_i. An attribute shared by two arrays gets
     * a separate index constant in each: styleable_T here and styleable_j there.
     */
    public static final int[] styleable_arr_S = { 0x010101a5, 0x01010514 };
    public static final int styleable_T = 0;
    public static final int styleable_U = 1;
    /**
     * Three app attributes, with a gap: 0x7f010014 at index 0, then 0x7f010016 and 0x7f010017 at
     * indexes 1 and 2.
     */
    public static final int[] styleable_arr_V = { 0x7f010014, 0x7f010016, 0x7f010017 };
    public static final int styleable_W = 0;
    public static final int styleable_X = 1;
    public static final int styleable_Y = 2;
    /**
     * Three adjacent IDs are followed by four with uppercase-named attributes among them:
     * styleable_d0 (3) reads 0x7f010019 (attr_z) and styleable_e0 (4) reads 0x7f01001a (attr_A),
     * so the numbering carries on from lowercase into uppercase.
     */
    public static final int[] styleable_arr_Z = { 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c };
    public static final int styleable_a0 = 0;
    public static final int styleable_b0 = 1;
    public static final int styleable_c0 = 2;
    public static final int styleable_d0 = 3;
    public static final int styleable_e0 = 4;
    public static final int styleable_f0 = 5;
    public static final int styleable_g0 = 6;
    /**
     * Its last four IDs equal the last four of styleable_arr_Z, but they sit at indexes 1 to 4
     * here instead of 3 to 6, because this array starts with one other ID, 0x7f010013. Using an
     * index constant from the other array would read the wrong slot.
     */
    public static final int[] styleable_arr_h0 = { 0x7f010013, 0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c };
    public static final int styleable_i0 = 0;
    public static final int styleable_j0 = 1;
    public static final int styleable_k0 = 2;
    public static final int styleable_l0 = 3;
    public static final int styleable_m0 = 4;
    private StyleableIds() {
    }
  }
}
