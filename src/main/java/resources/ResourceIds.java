/*
 * Holds named integer constants grouped by kind into nested classes. StyleableIds adds int arrays
 * and the positions that index into them. Every member is static final, and every class has a
 * private constructor, so none can be instantiated. No value here is computed from another, but
 * StyleableIds repeats some AttrIds values inside its arrays.
 */
package resources;

@SuppressWarnings("unused")
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * Several values here appear again in StyleableIds. attr_n and attr_o make up styleable_a, and
     * attr_a ends styleable_d. attr_c to attr_i fill styleable_h, and attr_b, attr_j, attr_k,
     * attr_l and attr_p close styleable_p. A change here without the matching array entry leaves
     * the two out of step.
     */
    @SuppressWarnings("unused")
    public static final class AttrIds {
        /**
         * Values rise with the name but not always by one: attr_a to attr_b jumps by 5, while
         * attr_c to attr_m step by 1.
         */
        public static final int attr_a = 2130771970;
        public static final int attr_b = 2130771975;
        public static final int attr_c = 2130771976;
        public static final int attr_d = 2130771977;
        public static final int attr_e = 2130771978;
        public static final int attr_f = 2130771979;
        public static final int attr_g = 2130771980;
        public static final int attr_h = 2130771981;
        public static final int attr_i = 2130771982;
        public static final int attr_j = 2130771983;
        public static final int attr_k = 2130771984;
        public static final int attr_l = 2130771985;
        public static final int attr_m = 2130771986;
        public static final int attr_n = 2130771989;
        public static final int attr_o = 2130771992;
        public static final int attr_p = 2130771997;

        private AttrIds() {
        }
    }

    /**
     * Four values; color_b to color_c skips one, going from 2130837505 to 2130837507.
     */
    @SuppressWarnings("unused")
    public static final class ColorIds {
        public static final int color_a = 2130837504;
        public static final int color_b = 2130837505;
        public static final int color_c = 2130837507;
        public static final int color_d = 2130837508;

        private ColorIds() {
        }
    }

    /**
     * Twenty-two values in steps of exactly one, from layout_a at 2130903040 to layout_v at
     * 2130903061.
     */
    @SuppressWarnings("unused")
    public static final class LayoutIds {
        public static final int layout_a = 2130903040;
        public static final int layout_b = 2130903041;
        public static final int layout_c = 2130903042;
        public static final int layout_d = 2130903043;
        public static final int layout_e = 2130903044;
        public static final int layout_f = 2130903045;
        public static final int layout_g = 2130903046;
        public static final int layout_h = 2130903047;
        public static final int layout_i = 2130903048;
        public static final int layout_j = 2130903049;
        public static final int layout_k = 2130903050;
        public static final int layout_l = 2130903051;
        public static final int layout_m = 2130903052;
        public static final int layout_n = 2130903053;
        public static final int layout_o = 2130903054;
        public static final int layout_p = 2130903055;
        public static final int layout_q = 2130903056;
        public static final int layout_r = 2130903057;
        public static final int layout_s = 2130903058;
        public static final int layout_t = 2130903059;
        public static final int layout_u = 2130903060;
        public static final int layout_v = 2130903061;

        private LayoutIds() {
        }
    }

    /**
     * Twelve values in steps of one, from menu_a at 2130968577 to menu_l at 2130968588.
     */
    @SuppressWarnings("unused")
    public static final class MenuIds {
        public static final int menu_a = 2130968577;
        public static final int menu_b = 2130968578;
        public static final int menu_c = 2130968579;
        public static final int menu_d = 2130968580;
        public static final int menu_e = 2130968581;
        public static final int menu_f = 2130968582;
        public static final int menu_g = 2130968583;
        public static final int menu_h = 2130968584;
        public static final int menu_i = 2130968585;
        public static final int menu_j = 2130968586;
        public static final int menu_k = 2130968587;
        public static final int menu_l = 2130968588;

        private MenuIds() {
        }
    }

    /**
     * Names run a to z, then A to Z, then a0 to t0. Values step by one except before string_M
     * (2131034149 to 2131034151), string_X (2131034161 to 2131034164) and string_d0 (2131034169 to
     * 2131034171). A name's place in the list therefore does not give its value.
     */
    @SuppressWarnings("unused")
    public static final class StringIds {
        public static final int string_a = 2131034112;
        public static final int string_b = 2131034113;
        public static final int string_c = 2131034114;
        public static final int string_d = 2131034115;
        public static final int string_e = 2131034116;
        public static final int string_f = 2131034117;
        public static final int string_g = 2131034118;
        public static final int string_h = 2131034119;
        public static final int string_i = 2131034120;
        public static final int string_j = 2131034121;
        public static final int string_k = 2131034122;
        public static final int string_l = 2131034123;
        public static final int string_m = 2131034124;
        public static final int string_n = 2131034125;
        public static final int string_o = 2131034126;
        public static final int string_p = 2131034127;
        public static final int string_q = 2131034128;
        public static final int string_r = 2131034129;
        public static final int string_s = 2131034130;
        public static final int string_t = 2131034131;
        public static final int string_u = 2131034132;
        public static final int string_v = 2131034133;
        public static final int string_w = 2131034134;
        public static final int string_x = 2131034135;
        public static final int string_y = 2131034136;
        public static final int string_z = 2131034137;
        public static final int string_A = 2131034138;
        public static final int string_B = 2131034139;
        public static final int string_C = 2131034140;
        public static final int string_D = 2131034141;
        public static final int string_E = 2131034142;
        public static final int string_F = 2131034143;
        public static final int string_G = 2131034144;
        public static final int string_H = 2131034145;
        public static final int string_I = 2131034146;
        public static final int string_J = 2131034147;
        public static final int string_K = 2131034148;
        public static final int string_L = 2131034149;
        public static final int string_M = 2131034151;
        public static final int string_N = 2131034152;
        public static final int string_O = 2131034153;
        public static final int string_P = 2131034154;
        public static final int string_Q = 2131034155;
        public static final int string_R = 2131034156;
        public static final int string_S = 2131034157;
        public static final int string_T = 2131034158;
        public static final int string_U = 2131034159;
        public static final int string_V = 2131034160;
        public static final int string_W = 2131034161;
        public static final int string_X = 2131034164;
        public static final int string_Y = 2131034165;
        public static final int string_Z = 2131034166;
        public static final int string_a0 = 2131034167;
        public static final int string_b0 = 2131034168;
        public static final int string_c0 = 2131034169;
        public static final int string_d0 = 2131034171;
        public static final int string_e0 = 2131034172;
        public static final int string_f0 = 2131034173;
        public static final int string_g0 = 2131034174;
        public static final int string_h0 = 2131034175;
        public static final int string_i0 = 2131034176;
        public static final int string_j0 = 2131034177;
        public static final int string_k0 = 2131034178;
        public static final int string_l0 = 2131034179;
        public static final int string_m0 = 2131034180;
        public static final int string_n0 = 2131034181;
        public static final int string_o0 = 2131034182;
        public static final int string_p0 = 2131034183;
        public static final int string_q0 = 2131034184;
        public static final int string_r0 = 2131034185;
        public static final int string_s0 = 2131034186;
        public static final int string_t0 = 2131034187;

        private StringIds() {
        }
    }

    /**
     * Holds a single value, dimen_a.
     */
    @SuppressWarnings("unused")
    public static final class DimenIds {
        public static final int dimen_a = 2131099648;

        private DimenIds() {
        }
    }

    /**
     * Seven values in steps of one, from integer_a at 2131165184 to integer_g at 2131165190.
     */
    @SuppressWarnings("unused")
    public static final class IntegerIds {
        public static final int integer_a = 2131165184;
        public static final int integer_b = 2131165185;
        public static final int integer_c = 2131165186;
        public static final int integer_d = 2131165187;
        public static final int integer_e = 2131165188;
        public static final int integer_f = 2131165189;
        public static final int integer_g = 2131165190;

        private IntegerIds() {
        }
    }

    /**
     * Holds a single value, bool_a.
     */
    @SuppressWarnings("unused")
    public static final class BoolIds {
        public static final int bool_a = 2131296256;

        private BoolIds() {
        }
    }

    /**
     * Seven values in steps of one, starting at 2131361794. None of them appears in the
     * StyleableIds arrays.
     */
    @SuppressWarnings("unused")
    public static final class IdIds {
        public static final int id_a = 2131361794;
        public static final int id_b = 2131361795;
        public static final int id_c = 2131361796;
        public static final int id_d = 2131361797;
        public static final int id_e = 2131361798;
        public static final int id_f = 2131361799;
        public static final int id_g = 2131361800;

        private IdIds() {
        }
    }

    /**
     * Each int[] is a list of ids, and the int constants after it are positions in that list,
     * counting from 0. Reading position styleable_c (1) of styleable_a gives 2130771992, the value
     * of attr_o. Every array is in ascending order. Adding or removing an entry shifts the
     * positions after it. final fixes only the array reference, so the entries themselves can
     * still be changed.
     */
    @SuppressWarnings("unused")
    public static final class StyleableIds {
        public static final int[] styleable_a = new int[]{2130771989, 2130771992};
        public static final int styleable_b = 0;
        public static final int styleable_c = 1;
        /**
         * Two values not defined in this class, then attr_a. styleable_e to styleable_g are its
         * positions 0 to 2.
         */
        public static final int[] styleable_d = new int[]{16843173, 16843551, 2130771970};
        public static final int styleable_e = 0;
        public static final int styleable_f = 1;
        public static final int styleable_g = 2;
        /**
         * styleable_i to styleable_o are positions 0 to 6, in the same order as attr_c to attr_i
         * in this array.
         */
        public static final int[] styleable_h = new int[]{2130771976, 2130771977, 2130771978, 2130771979, 2130771980,
                2130771981, 2130771982};
        public static final int styleable_i = 0;
        public static final int styleable_j = 1;
        public static final int styleable_k = 2;
        public static final int styleable_l = 3;
        public static final int styleable_m = 4;
        public static final int styleable_n = 5;
        public static final int styleable_o = 6;
        /**
         * Ten entries: five values not defined here, then five attr values. styleable_q to
         * styleable_z are positions 0 to 9, so styleable_v (5) picks attr_b.
         */
        public static final int[] styleable_p = new int[]{16844082, 16844083, 16844095, 16844143, 16844144,
                2130771975, 2130771983, 2130771984, 2130771985, 2130771997};
        public static final int styleable_q = 0;
        public static final int styleable_r = 1;
        public static final int styleable_s = 2;
        public static final int styleable_t = 3;
        public static final int styleable_u = 4;
        public static final int styleable_v = 5;
        public static final int styleable_w = 6;
        public static final int styleable_x = 7;
        public static final int styleable_y = 8;
        public static final int styleable_z = 9;
        /**
         * Twelve entries, none of them from AttrIds. styleable_B to styleable_M are positions 0 to
         * 11.
         */
        public static final int[] styleable_A = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int styleable_B = 0;
        public static final int styleable_C = 1;
        public static final int styleable_D = 2;
        public static final int styleable_E = 3;
        public static final int styleable_F = 4;
        public static final int styleable_G = 5;
        public static final int styleable_H = 6;
        public static final int styleable_I = 7;
        public static final int styleable_J = 8;
        public static final int styleable_K = 9;
        public static final int styleable_L = 10;
        public static final int styleable_M = 11;
        /**
         * Its first value, 16843173, is also the first entry of styleable_d. styleable_O and
         * styleable_P are positions 0 and 1.
         */
        public static final int[] styleable_N = new int[]{16843173, 16844052};
        public static final int styleable_O = 0;
        public static final int styleable_P = 1;

        private StyleableIds() {
        }
    }
}
