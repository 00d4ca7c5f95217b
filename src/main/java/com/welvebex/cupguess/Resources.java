/*
 * Holds the app's resource identifiers as compile-time int constants, with one nested class for
 * each resource type: attributes, colors, drawables, ids, integers, layouts, dimensions, strings
 * and styles. Each value packs three parts into one int. The top byte is 0x7f, the second byte
 * differs for each nested class, and the low 16 bits are an entry index within that class. For
 * example, color_7f040003 holds 0x7f040003, which is 2130968579 in decimal. Nothing here has
 * methods or mutable state. Callers read the fields directly, and because each field is a static
 * final int set from a literal, the Java compiler copies the value into every class that uses it.
 */
package com.welvebex.cupguess;

/**
 * Resource identifiers of the app, grouped by resource type. Each constant is named
 * after the hexadecimal resource id it holds.
 */
public final class Resources {

    /**
     * Declares no constants, so any code that names a member of Attrs fails to compile instead of
     * failing at run time.
     */
    public static final class Attrs {
    }

    /**
     * Color ids use 0x04 as their second byte. The six entries run from index 0x0000 to 0x0005 in
     * ascending order, so each value is one more than the line above it. The top byte 0x7f is
     * below 0x80, which keeps the sign bit clear, so this value and every other value in the class
     * is a positive int.
     */
    public static final class Colors {
        /**
         * 0x7f040000 works out as 0x7f000000 (2130706432) plus 0x04 times 65536 (262144), which
         * gives 2130968576. This is the base value that the other five colors count up from.
         */
        public static final int color_7f040000 = 2130968576;
        public static final int color_7f040001 = 2130968577;
        public static final int color_7f040002 = 2130968578;
        public static final int color_7f040003 = 2130968579;
        public static final int color_7f040004 = 2130968580;
        /**
         * Last color, with index 5, so its value is the base 2130968576 plus 5, which gives
         * 2130968581. Any color value outside 2130968576 to 2130968581 does not belong to this
         * group.
         */
        public static final int color_7f040005 = 2130968581;
    }

    /**
     * Drawable ids use 0x02 as their second byte. The entries run in strict ascending order from
     * index 0x0000 to 0x00f3, so the group holds 244 consecutive values. The second byte is what
     * keeps groups apart. drawable_7f020000 and color_7f040000 both end in 0000, yet they differ
     * by 0x20000, which is 131072, so the two can never be equal.
     */
    public static final class Drawables {
        /**
         * 0x7f020000 works out as 2130706432 plus 0x02 times 65536 (131072), which gives
         * 2130837504. Subtracting this base from any drawable value gives its index.
         */
        public static final int drawable_7f020000 = 2130837504;
        public static final int drawable_7f020001 = 2130837505;
        public static final int drawable_7f020002 = 2130837506;
        public static final int drawable_7f020003 = 2130837507;
        public static final int drawable_7f020004 = 2130837508;
        public static final int drawable_7f020005 = 2130837509;
        public static final int drawable_7f020006 = 2130837510;
        public static final int drawable_7f020007 = 2130837511;
        public static final int drawable_7f020008 = 2130837512;
        public static final int drawable_7f020009 = 2130837513;
        public static final int drawable_7f02000a = 2130837514;
        public static final int drawable_7f02000b = 2130837515;
        public static final int drawable_7f02000c = 2130837516;
        public static final int drawable_7f02000d = 2130837517;
        public static final int drawable_7f02000e = 2130837518;
        /**
         * Index 0x0f, which is 15, gives 2130837504 plus 15, or 2130837519. The next line rolls
         * the hex name over to 0x10, but the decimal value still grows by exactly one, to
         * 2130837520. Check by hex arithmetic, not by reading the digits.
         */
        public static final int drawable_7f02000f = 2130837519;
        public static final int drawable_7f020010 = 2130837520;
        public static final int drawable_7f020011 = 2130837521;
        public static final int drawable_7f020012 = 2130837522;
        public static final int drawable_7f020013 = 2130837523;
        public static final int drawable_7f020014 = 2130837524;
        public static final int drawable_7f020015 = 2130837525;
        public static final int drawable_7f020016 = 2130837526;
        public static final int drawable_7f020017 = 2130837527;
        public static final int drawable_7f020018 = 2130837528;
        public static final int drawable_7f020019 = 2130837529;
        public static final int drawable_7f02001a = 2130837530;
        public static final int drawable_7f02001b = 2130837531;
        public static final int drawable_7f02001c = 2130837532;
        public static final int drawable_7f02001d = 2130837533;
        public static final int drawable_7f02001e = 2130837534;
        public static final int drawable_7f02001f = 2130837535;
        public static final int drawable_7f020020 = 2130837536;
        public static final int drawable_7f020021 = 2130837537;
        public static final int drawable_7f020022 = 2130837538;
        public static final int drawable_7f020023 = 2130837539;
        public static final int drawable_7f020024 = 2130837540;
        public static final int drawable_7f020025 = 2130837541;
        public static final int drawable_7f020026 = 2130837542;
        public static final int drawable_7f020027 = 2130837543;
        public static final int drawable_7f020028 = 2130837544;
        public static final int drawable_7f020029 = 2130837545;
        public static final int drawable_7f02002a = 2130837546;
        public static final int drawable_7f02002b = 2130837547;
        public static final int drawable_7f02002c = 2130837548;
        public static final int drawable_7f02002d = 2130837549;
        public static final int drawable_7f02002e = 2130837550;
        public static final int drawable_7f02002f = 2130837551;
        public static final int drawable_7f020030 = 2130837552;
        public static final int drawable_7f020031 = 2130837553;
        public static final int drawable_7f020032 = 2130837554;
        public static final int drawable_7f020033 = 2130837555;
        public static final int drawable_7f020034 = 2130837556;
        public static final int drawable_7f020035 = 2130837557;
        public static final int drawable_7f020036 = 2130837558;
        public static final int drawable_7f020037 = 2130837559;
        public static final int drawable_7f020038 = 2130837560;
        public static final int drawable_7f020039 = 2130837561;
        public static final int drawable_7f02003a = 2130837562;
        public static final int drawable_7f02003b = 2130837563;
        public static final int drawable_7f02003c = 2130837564;
        public static final int drawable_7f02003d = 2130837565;
        public static final int drawable_7f02003e = 2130837566;
        public static final int drawable_7f02003f = 2130837567;
        public static final int drawable_7f020040 = 2130837568;
        public static final int drawable_7f020041 = 2130837569;
        public static final int drawable_7f020042 = 2130837570;
        public static final int drawable_7f020043 = 2130837571;
        public static final int drawable_7f020044 = 2130837572;
        public static final int drawable_7f020045 = 2130837573;
        public static final int drawable_7f020046 = 2130837574;
        public static final int drawable_7f020047 = 2130837575;
        public static final int drawable_7f020048 = 2130837576;
        public static final int drawable_7f020049 = 2130837577;
        public static final int drawable_7f02004a = 2130837578;
        public static final int drawable_7f02004b = 2130837579;
        public static final int drawable_7f02004c = 2130837580;
        public static final int drawable_7f02004d = 2130837581;
        public static final int drawable_7f02004e = 2130837582;
        public static final int drawable_7f02004f = 2130837583;
        public static final int drawable_7f020050 = 2130837584;
        public static final int drawable_7f020051 = 2130837585;
        public static final int drawable_7f020052 = 2130837586;
        public static final int drawable_7f020053 = 2130837587;
        public static final int drawable_7f020054 = 2130837588;
        public static final int drawable_7f020055 = 2130837589;
        public static final int drawable_7f020056 = 2130837590;
        public static final int drawable_7f020057 = 2130837591;
        public static final int drawable_7f020058 = 2130837592;
        public static final int drawable_7f020059 = 2130837593;
        public static final int drawable_7f02005a = 2130837594;
        public static final int drawable_7f02005b = 2130837595;
        public static final int drawable_7f02005c = 2130837596;
        public static final int drawable_7f02005d = 2130837597;
        public static final int drawable_7f02005e = 2130837598;
        public static final int drawable_7f02005f = 2130837599;
        /**
         * To go from a decimal value seen at run time back to its constant, subtract the base and
         * write the difference in hex. For example, 2130837600 minus 2130837504 is 96, which is
         * 0x60, so the constant is drawable_7f020060.
         */
        public static final int drawable_7f020060 = 2130837600;
        public static final int drawable_7f020061 = 2130837601;
        public static final int drawable_7f020062 = 2130837602;
        public static final int drawable_7f020063 = 2130837603;
        public static final int drawable_7f020064 = 2130837604;
        public static final int drawable_7f020065 = 2130837605;
        public static final int drawable_7f020066 = 2130837606;
        public static final int drawable_7f020067 = 2130837607;
        public static final int drawable_7f020068 = 2130837608;
        public static final int drawable_7f020069 = 2130837609;
        public static final int drawable_7f02006a = 2130837610;
        public static final int drawable_7f02006b = 2130837611;
        public static final int drawable_7f02006c = 2130837612;
        public static final int drawable_7f02006d = 2130837613;
        public static final int drawable_7f02006e = 2130837614;
        public static final int drawable_7f02006f = 2130837615;
        public static final int drawable_7f020070 = 2130837616;
        public static final int drawable_7f020071 = 2130837617;
        public static final int drawable_7f020072 = 2130837618;
        public static final int drawable_7f020073 = 2130837619;
        public static final int drawable_7f020074 = 2130837620;
        public static final int drawable_7f020075 = 2130837621;
        public static final int drawable_7f020076 = 2130837622;
        public static final int drawable_7f020077 = 2130837623;
        public static final int drawable_7f020078 = 2130837624;
        public static final int drawable_7f020079 = 2130837625;
        public static final int drawable_7f02007a = 2130837626;
        public static final int drawable_7f02007b = 2130837627;
        public static final int drawable_7f02007c = 2130837628;
        public static final int drawable_7f02007d = 2130837629;
        public static final int drawable_7f02007e = 2130837630;
        public static final int drawable_7f02007f = 2130837631;
        public static final int drawable_7f020080 = 2130837632;
        public static final int drawable_7f020081 = 2130837633;
        public static final int drawable_7f020082 = 2130837634;
        public static final int drawable_7f020083 = 2130837635;
        public static final int drawable_7f020084 = 2130837636;
        public static final int drawable_7f020085 = 2130837637;
        public static final int drawable_7f020086 = 2130837638;
        public static final int drawable_7f020087 = 2130837639;
        public static final int drawable_7f020088 = 2130837640;
        public static final int drawable_7f020089 = 2130837641;
        public static final int drawable_7f02008a = 2130837642;
        public static final int drawable_7f02008b = 2130837643;
        public static final int drawable_7f02008c = 2130837644;
        public static final int drawable_7f02008d = 2130837645;
        public static final int drawable_7f02008e = 2130837646;
        public static final int drawable_7f02008f = 2130837647;
        public static final int drawable_7f020090 = 2130837648;
        public static final int drawable_7f020091 = 2130837649;
        public static final int drawable_7f020092 = 2130837650;
        public static final int drawable_7f020093 = 2130837651;
        public static final int drawable_7f020094 = 2130837652;
        public static final int drawable_7f020095 = 2130837653;
        public static final int drawable_7f020096 = 2130837654;
        public static final int drawable_7f020097 = 2130837655;
        public static final int drawable_7f020098 = 2130837656;
        public static final int drawable_7f020099 = 2130837657;
        public static final int drawable_7f02009a = 2130837658;
        public static final int drawable_7f02009b = 2130837659;
        public static final int drawable_7f02009c = 2130837660;
        public static final int drawable_7f02009d = 2130837661;
        public static final int drawable_7f02009e = 2130837662;
        public static final int drawable_7f02009f = 2130837663;
        /**
         * Each name writes all eight hex digits in lowercase, so the letters a to f appear as
         * here. Index 0xa0 is 160, which gives 2130837504 plus 160, or 2130837664.
         */
        public static final int drawable_7f0200a0 = 2130837664;
        public static final int drawable_7f0200a1 = 2130837665;
        public static final int drawable_7f0200a2 = 2130837666;
        public static final int drawable_7f0200a3 = 2130837667;
        public static final int drawable_7f0200a4 = 2130837668;
        public static final int drawable_7f0200a5 = 2130837669;
        public static final int drawable_7f0200a6 = 2130837670;
        public static final int drawable_7f0200a7 = 2130837671;
        public static final int drawable_7f0200a8 = 2130837672;
        public static final int drawable_7f0200a9 = 2130837673;
        public static final int drawable_7f0200aa = 2130837674;
        public static final int drawable_7f0200ab = 2130837675;
        public static final int drawable_7f0200ac = 2130837676;
        public static final int drawable_7f0200ad = 2130837677;
        public static final int drawable_7f0200ae = 2130837678;
        public static final int drawable_7f0200af = 2130837679;
        public static final int drawable_7f0200b0 = 2130837680;
        public static final int drawable_7f0200b1 = 2130837681;
        public static final int drawable_7f0200b2 = 2130837682;
        public static final int drawable_7f0200b3 = 2130837683;
        public static final int drawable_7f0200b4 = 2130837684;
        public static final int drawable_7f0200b5 = 2130837685;
        public static final int drawable_7f0200b6 = 2130837686;
        public static final int drawable_7f0200b7 = 2130837687;
        public static final int drawable_7f0200b8 = 2130837688;
        public static final int drawable_7f0200b9 = 2130837689;
        public static final int drawable_7f0200ba = 2130837690;
        public static final int drawable_7f0200bb = 2130837691;
        public static final int drawable_7f0200bc = 2130837692;
        public static final int drawable_7f0200bd = 2130837693;
        public static final int drawable_7f0200be = 2130837694;
        public static final int drawable_7f0200bf = 2130837695;
        public static final int drawable_7f0200c0 = 2130837696;
        public static final int drawable_7f0200c1 = 2130837697;
        public static final int drawable_7f0200c2 = 2130837698;
        public static final int drawable_7f0200c3 = 2130837699;
        public static final int drawable_7f0200c4 = 2130837700;
        public static final int drawable_7f0200c5 = 2130837701;
        public static final int drawable_7f0200c6 = 2130837702;
        public static final int drawable_7f0200c7 = 2130837703;
        public static final int drawable_7f0200c8 = 2130837704;
        public static final int drawable_7f0200c9 = 2130837705;
        public static final int drawable_7f0200ca = 2130837706;
        public static final int drawable_7f0200cb = 2130837707;
        public static final int drawable_7f0200cc = 2130837708;
        public static final int drawable_7f0200cd = 2130837709;
        public static final int drawable_7f0200ce = 2130837710;
        public static final int drawable_7f0200cf = 2130837711;
        public static final int drawable_7f0200d0 = 2130837712;
        public static final int drawable_7f0200d1 = 2130837713;
        public static final int drawable_7f0200d2 = 2130837714;
        public static final int drawable_7f0200d3 = 2130837715;
        public static final int drawable_7f0200d4 = 2130837716;
        public static final int drawable_7f0200d5 = 2130837717;
        public static final int drawable_7f0200d6 = 2130837718;
        public static final int drawable_7f0200d7 = 2130837719;
        public static final int drawable_7f0200d8 = 2130837720;
        public static final int drawable_7f0200d9 = 2130837721;
        public static final int drawable_7f0200da = 2130837722;
        public static final int drawable_7f0200db = 2130837723;
        public static final int drawable_7f0200dc = 2130837724;
        public static final int drawable_7f0200dd = 2130837725;
        public static final int drawable_7f0200de = 2130837726;
        public static final int drawable_7f0200df = 2130837727;
        public static final int drawable_7f0200e0 = 2130837728;
        public static final int drawable_7f0200e1 = 2130837729;
        public static final int drawable_7f0200e2 = 2130837730;
        public static final int drawable_7f0200e3 = 2130837731;
        public static final int drawable_7f0200e4 = 2130837732;
        public static final int drawable_7f0200e5 = 2130837733;
        public static final int drawable_7f0200e6 = 2130837734;
        public static final int drawable_7f0200e7 = 2130837735;
        public static final int drawable_7f0200e8 = 2130837736;
        public static final int drawable_7f0200e9 = 2130837737;
        public static final int drawable_7f0200ea = 2130837738;
        public static final int drawable_7f0200eb = 2130837739;
        public static final int drawable_7f0200ec = 2130837740;
        public static final int drawable_7f0200ed = 2130837741;
        public static final int drawable_7f0200ee = 2130837742;
        public static final int drawable_7f0200ef = 2130837743;
        public static final int drawable_7f0200f0 = 2130837744;
        public static final int drawable_7f0200f1 = 2130837745;
        public static final int drawable_7f0200f2 = 2130837746;
        /**
         * Highest drawable index, 0xf3, which is 243, so the value is 2130837504 plus 243, or
         * 2130837747. That makes 2130837504 to 2130837747 the full span the group covers.
         */
        public static final int drawable_7f0200f3 = 2130837747;
    }

    /**
     * Id constants use 0x09 as their second byte, so they fall between 0x7f090000 and 0x7f0900e5,
     * which is 2131296256 to 2131296485. Unlike drawables, they are not listed in numeric order.
     * Because each is a compile-time constant, the order of lines has no effect on any value.
     * Being constant expressions, these fields can also serve as case labels in a switch over an
     * int.
     */
    public static final class Ids {
        /**
         * Index 0x1e is 30. The base 0x7f090000 is 2130706432 plus 0x09 times 65536 (589824),
         * which gives 2131296256, and adding 30 gives 2131296286.
         */
        public static final int id_7f09001e = 2131296286;
        /**
         * Index 0x04 comes right after 0x1e in the listing, which shows the unsorted order. Its
         * value is 2131296256 plus 4, or 2131296260.
         */
        public static final int id_7f090004 = 2131296260;
        public static final int id_7f09009a = 2131296410;
        public static final int id_7f090023 = 2131296291;
        public static final int id_7f09005a = 2131296346;
        public static final int id_7f09002b = 2131296299;
        public static final int id_7f090026 = 2131296294;
        public static final int id_7f090049 = 2131296329;
        public static final int id_7f090012 = 2131296274;
        public static final int id_7f090015 = 2131296277;
        public static final int id_7f090016 = 2131296278;
        public static final int id_7f09007a = 2131296378;
        public static final int id_7f090001 = 2131296257;
        public static final int id_7f090054 = 2131296340;
        public static final int id_7f090020 = 2131296288;
        public static final int id_7f09003f = 2131296319;
        public static final int id_7f090044 = 2131296324;
        public static final int id_7f090046 = 2131296326;
        public static final int id_7f090047 = 2131296327;
        public static final int id_7f09004a = 2131296330;
        public static final int id_7f09004e = 2131296334;
        public static final int id_7f090043 = 2131296323;
        public static final int id_7f090045 = 2131296325;
        public static final int id_7f090048 = 2131296328;
        public static final int id_7f090007 = 2131296263;
        public static final int id_7f090053 = 2131296339;
        public static final int id_7f09001f = 2131296287;
        public static final int id_7f09003b = 2131296315;
        public static final int id_7f090039 = 2131296313;
        public static final int id_7f09003d = 2131296317;
        public static final int id_7f090037 = 2131296311;
        public static final int id_7f09003c = 2131296316;
        public static final int id_7f090038 = 2131296312;
        public static final int id_7f090033 = 2131296307;
        public static final int id_7f09002a = 2131296298;
        public static final int id_7f09002c = 2131296300;
        public static final int id_7f090040 = 2131296320;
        public static final int id_7f090041 = 2131296321;
        public static final int id_7f09002d = 2131296301;
        public static final int id_7f090029 = 2131296297;
        public static final int id_7f09003e = 2131296318;
        public static final int id_7f090011 = 2131296273;
        public static final int id_7f090013 = 2131296275;
        public static final int id_7f090034 = 2131296308;
        public static final int id_7f090036 = 2131296310;
        public static final int id_7f09004b = 2131296331;
        public static final int id_7f09000b = 2131296267;
        public static final int id_7f09001b = 2131296283;
        public static final int id_7f09005b = 2131296347;
        public static final int id_7f09000f = 2131296271;
        public static final int id_7f090022 = 2131296290;
        public static final int id_7f09005c = 2131296348;
        public static final int id_7f090060 = 2131296352;
        public static final int id_7f0900a9 = 2131296425;
        public static final int id_7f090050 = 2131296336;
        /**
         * The neighbours at indexes 0xc2, 0xc1, 0xc3 and 0xc4 are also out of order. Index 0xc2 is
         * 194, which gives 2131296256 plus 194, or 2131296450. The constant for 0xc1 on the next
         * line holds 2131296449, one less.
         */
        public static final int id_7f0900c2 = 2131296450;
        public static final int id_7f0900c1 = 2131296449;
        public static final int id_7f0900c3 = 2131296451;
        public static final int id_7f0900c4 = 2131296452;
        public static final int id_7f09002e = 2131296302;
        public static final int id_7f090027 = 2131296295;
        public static final int id_7f090014 = 2131296276;
        public static final int id_7f090017 = 2131296279;
        public static final int id_7f090018 = 2131296280;
        public static final int id_7f090019 = 2131296281;
        public static final int id_7f090079 = 2131296377;
        public static final int id_7f09000a = 2131296266;
        public static final int id_7f090075 = 2131296373;
        public static final int id_7f090006 = 2131296262;
        public static final int id_7f090057 = 2131296343;
        public static final int id_7f090056 = 2131296342;
        public static final int id_7f09004c = 2131296332;
        public static final int id_7f090052 = 2131296338;
        public static final int id_7f09007b = 2131296379;
        public static final int id_7f09001a = 2131296282;
        public static final int id_7f090058 = 2131296344;
        public static final int id_7f090005 = 2131296261;
        public static final int id_7f09003a = 2131296314;
        public static final int id_7f090028 = 2131296296;
        public static final int id_7f090021 = 2131296289;
        public static final int id_7f09008a = 2131296394;
        public static final int id_7f090065 = 2131296357;
        public static final int id_7f090088 = 2131296392;
        public static final int id_7f09008c = 2131296396;
        public static final int id_7f09008e = 2131296398;
        public static final int id_7f09008b = 2131296395;
        public static final int id_7f090089 = 2131296393;
        public static final int id_7f09008d = 2131296397;
        public static final int id_7f090098 = 2131296408;
        public static final int id_7f090099 = 2131296409;
        public static final int id_7f090092 = 2131296402;
        public static final int id_7f090097 = 2131296407;
        public static final int id_7f090093 = 2131296403;
        /**
         * Index 0xde is 222, which gives 2131296256 plus 222, or 2131296478. Nearby lines jump
         * between low and high indexes, so finding a given id means searching the whole class
         * rather than counting lines.
         */
        public static final int id_7f0900de = 2131296478;
        public static final int id_7f09009e = 2131296414;
        public static final int id_7f09009d = 2131296413;
        public static final int id_7f0900a6 = 2131296422;
        public static final int id_7f0900a7 = 2131296423;
        public static final int id_7f0900b9 = 2131296441;
        public static final int id_7f0900a4 = 2131296420;
        public static final int id_7f0900a1 = 2131296417;
        public static final int id_7f0900a3 = 2131296419;
        public static final int id_7f0900a2 = 2131296418;
        public static final int id_7f090064 = 2131296356;
        public static final int id_7f0900d2 = 2131296466;
        public static final int id_7f0900db = 2131296475;
        public static final int id_7f09005d = 2131296349;
        public static final int id_7f090063 = 2131296355;
        public static final int id_7f090062 = 2131296354;
        public static final int id_7f09005f = 2131296351;
        public static final int id_7f09005e = 2131296350;
        public static final int id_7f090061 = 2131296353;
        public static final int id_7f090066 = 2131296358;
        public static final int id_7f090067 = 2131296359;
        public static final int id_7f09006b = 2131296363;
        public static final int id_7f090073 = 2131296371;
        public static final int id_7f090074 = 2131296372;
        public static final int id_7f09006e = 2131296366;
        public static final int id_7f09006f = 2131296367;
        public static final int id_7f090071 = 2131296369;
        public static final int id_7f090072 = 2131296370;
        public static final int id_7f09007e = 2131296382;
        public static final int id_7f090080 = 2131296384;
        public static final int id_7f09007f = 2131296383;
        public static final int id_7f090076 = 2131296374;
        public static final int id_7f090087 = 2131296391;
        public static final int id_7f090085 = 2131296389;
        public static final int id_7f090086 = 2131296390;
        public static final int id_7f090081 = 2131296385;
        public static final int id_7f090084 = 2131296388;
        public static final int id_7f090083 = 2131296387;
        public static final int id_7f090082 = 2131296386;
        public static final int id_7f090030 = 2131296304;
        public static final int id_7f0900b8 = 2131296440;
        public static final int id_7f0900b1 = 2131296433;
        public static final int id_7f09007c = 2131296380;
        public static final int id_7f0900a0 = 2131296416;
        public static final int id_7f09009f = 2131296415;
        public static final int id_7f0900d8 = 2131296472;
        public static final int id_7f0900bb = 2131296443;
        public static final int id_7f0900b7 = 2131296439;
        public static final int id_7f09006d = 2131296365;
        public static final int id_7f0900da = 2131296474;
        public static final int id_7f0900bf = 2131296447;
        public static final int id_7f0900ba = 2131296442;
        public static final int id_7f0900bc = 2131296444;
        public static final int id_7f0900be = 2131296446;
        public static final int id_7f0900bd = 2131296445;
        public static final int id_7f0900b5 = 2131296437;
        public static final int id_7f0900b6 = 2131296438;
        public static final int id_7f0900d9 = 2131296473;
        public static final int id_7f0900c0 = 2131296448;
        public static final int id_7f0900c5 = 2131296453;
        public static final int id_7f0900c6 = 2131296454;
        public static final int id_7f0900c7 = 2131296455;
        public static final int id_7f0900c8 = 2131296456;
        public static final int id_7f090094 = 2131296404;
        public static final int id_7f090077 = 2131296375;
        public static final int id_7f09007d = 2131296381;
        public static final int id_7f090091 = 2131296401;
        public static final int id_7f090068 = 2131296360;
        public static final int id_7f09006c = 2131296364;
        public static final int id_7f090069 = 2131296361;
        public static final int id_7f09006a = 2131296362;
        public static final int id_7f090096 = 2131296406;
        public static final int id_7f090078 = 2131296376;
        public static final int id_7f0900d0 = 2131296464;
        public static final int id_7f0900af = 2131296431;
        public static final int id_7f0900b0 = 2131296432;
        public static final int id_7f0900d7 = 2131296471;
        public static final int id_7f0900d6 = 2131296470;
        public static final int id_7f0900d4 = 2131296468;
        public static final int id_7f0900d5 = 2131296469;
        public static final int id_7f09008f = 2131296399;
        public static final int id_7f090090 = 2131296400;
        public static final int id_7f0900dc = 2131296476;
        public static final int id_7f090095 = 2131296405;
        public static final int id_7f0900ab = 2131296427;
        public static final int id_7f0900b2 = 2131296434;
        public static final int id_7f0900ac = 2131296428;
        public static final int id_7f0900ad = 2131296429;
        public static final int id_7f0900ae = 2131296430;
        public static final int id_7f0900aa = 2131296426;
        public static final int id_7f0900b3 = 2131296435;
        public static final int id_7f0900b4 = 2131296436;
        public static final int id_7f09000e = 2131296270;
        public static final int id_7f09009b = 2131296411;
        public static final int id_7f0900c9 = 2131296457;
        public static final int id_7f0900ca = 2131296458;
        public static final int id_7f0900cb = 2131296459;
        public static final int id_7f0900ce = 2131296462;
        public static final int id_7f0900cf = 2131296463;
        public static final int id_7f0900cc = 2131296460;
        public static final int id_7f0900cd = 2131296461;
        public static final int id_7f0900d3 = 2131296467;
        public static final int id_7f0900a5 = 2131296421;
        public static final int id_7f0900dd = 2131296477;
        public static final int id_7f0900d1 = 2131296465;
        public static final int id_7f090070 = 2131296368;
        /**
         * Indexes 0xdf to 0xe5 come together here in mixed order. The largest of them, 0xe5 on the
         * line four below, is 229, which gives 2131296485. That is the highest id value listed.
         */
        public static final int id_7f0900e1 = 2131296481;
        public static final int id_7f0900e4 = 2131296484;
        public static final int id_7f0900e2 = 2131296482;
        public static final int id_7f0900e0 = 2131296480;
        public static final int id_7f0900e5 = 2131296485;
        public static final int id_7f0900e3 = 2131296483;
        public static final int id_7f0900df = 2131296479;
        public static final int id_7f09009c = 2131296412;
        public static final int id_7f0900a8 = 2131296424;
        public static final int id_7f090059 = 2131296345;
        public static final int id_7f090051 = 2131296337;
        public static final int id_7f090008 = 2131296264;
        public static final int id_7f090055 = 2131296341;
        /**
         * Index 0x00 holds the id base itself, 2131296256, even though it is placed near the end
         * of the class. Its name ending in 0000 matches the group base and nothing else.
         */
        public static final int id_7f090000 = 2131296256;
        public static final int id_7f09002f = 2131296303;
        public static final int id_7f090031 = 2131296305;
        public static final int id_7f090042 = 2131296322;
        public static final int id_7f09004f = 2131296335;
        public static final int id_7f090032 = 2131296306;
        public static final int id_7f09000c = 2131296268;
        public static final int id_7f09000d = 2131296269;
        public static final int id_7f090035 = 2131296309;
        public static final int id_7f090009 = 2131296265;
        public static final int id_7f090003 = 2131296259;
        public static final int id_7f090010 = 2131296272;
        public static final int id_7f090024 = 2131296292;
        public static final int id_7f09001d = 2131296285;
        public static final int id_7f09004d = 2131296333;
        public static final int id_7f090002 = 2131296258;
        public static final int id_7f090025 = 2131296293;
        /**
         * Last id in listing order. Index 0x1c is 28, which gives 2131296256 plus 28, or
         * 2131296284. This is not the numerically largest id.
         */
        public static final int id_7f09001c = 2131296284;
    }

    /**
     * Integer resource ids use 0x06 as their second byte. The five entries run from index 0x0000
     * to 0x0004 in ascending order.
     */
    public static final class Integers {
        /**
         * 0x7f060000 works out as 2130706432 plus 0x06 times 65536 (393216), which gives
         * 2131099648.
         */
        public static final int integer_7f060000 = 2131099648;
        public static final int integer_7f060001 = 2131099649;
        public static final int integer_7f060002 = 2131099650;
        public static final int integer_7f060003 = 2131099651;
        /**
         * Index 4 gives 2131099648 plus 4, or 2131099652. That closes the group's range of five
         * consecutive values.
         */
        public static final int integer_7f060004 = 2131099652;
    }

    /**
     * Layout ids use 0x03 as their second byte. They run in ascending order from index 0x0000 to
     * 0x002a, which makes 43 consecutive values.
     */
    public static final class Layouts {
        /**
         * 0x7f030000 works out as 2130706432 plus 0x03 times 65536 (196608), which gives
         * 2130903040.
         */
        public static final int layout_7f030000 = 2130903040;
        public static final int layout_7f030001 = 2130903041;
        public static final int layout_7f030002 = 2130903042;
        public static final int layout_7f030003 = 2130903043;
        public static final int layout_7f030004 = 2130903044;
        public static final int layout_7f030005 = 2130903045;
        public static final int layout_7f030006 = 2130903046;
        public static final int layout_7f030007 = 2130903047;
        public static final int layout_7f030008 = 2130903048;
        public static final int layout_7f030009 = 2130903049;
        /**
         * Index 0x0a, which is 10, is the first name to contain a hex letter. Its value is
         * 2130903040 plus 10, or 2130903050.
         */
        public static final int layout_7f03000a = 2130903050;
        public static final int layout_7f03000b = 2130903051;
        public static final int layout_7f03000c = 2130903052;
        public static final int layout_7f03000d = 2130903053;
        public static final int layout_7f03000e = 2130903054;
        public static final int layout_7f03000f = 2130903055;
        public static final int layout_7f030010 = 2130903056;
        public static final int layout_7f030011 = 2130903057;
        public static final int layout_7f030012 = 2130903058;
        public static final int layout_7f030013 = 2130903059;
        public static final int layout_7f030014 = 2130903060;
        public static final int layout_7f030015 = 2130903061;
        public static final int layout_7f030016 = 2130903062;
        public static final int layout_7f030017 = 2130903063;
        public static final int layout_7f030018 = 2130903064;
        public static final int layout_7f030019 = 2130903065;
        public static final int layout_7f03001a = 2130903066;
        public static final int layout_7f03001b = 2130903067;
        public static final int layout_7f03001c = 2130903068;
        public static final int layout_7f03001d = 2130903069;
        public static final int layout_7f03001e = 2130903070;
        public static final int layout_7f03001f = 2130903071;
        public static final int layout_7f030020 = 2130903072;
        public static final int layout_7f030021 = 2130903073;
        public static final int layout_7f030022 = 2130903074;
        public static final int layout_7f030023 = 2130903075;
        public static final int layout_7f030024 = 2130903076;
        public static final int layout_7f030025 = 2130903077;
        public static final int layout_7f030026 = 2130903078;
        public static final int layout_7f030027 = 2130903079;
        public static final int layout_7f030028 = 2130903080;
        public static final int layout_7f030029 = 2130903081;
        /**
         * Highest layout index, 0x2a, which is 42, so the value is 2130903040 plus 42, or
         * 2130903082.
         */
        public static final int layout_7f03002a = 2130903082;
    }

    /**
     * Dimension ids use 0x07 as their second byte. They are listed in mixed order with indexes
     * between 0x0000 and 0x0059, which puts every value in the range 2131165184 to 2131165273.
     */
    public static final class Dimens {
        /**
         * The base 0x7f070000 is 2130706432 plus 0x07 times 65536 (458752), which gives
         * 2131165184. Index 0x55 is 85, which gives 2131165269.
         */
        public static final int dimen_7f070055 = 2131165269;
        public static final int dimen_7f07004d = 2131165261;
        public static final int dimen_7f070059 = 2131165273;
        public static final int dimen_7f070053 = 2131165267;
        public static final int dimen_7f070057 = 2131165271;
        public static final int dimen_7f07004f = 2131165263;
        public static final int dimen_7f070056 = 2131165270;
        public static final int dimen_7f070052 = 2131165266;
        public static final int dimen_7f070058 = 2131165272;
        public static final int dimen_7f070050 = 2131165264;
        public static final int dimen_7f070054 = 2131165268;
        public static final int dimen_7f070051 = 2131165265;
        public static final int dimen_7f07004e = 2131165262;
        /**
         * Index 0x00 holds the dimension base, 2131165184, and sits partway down the list rather
         * than first. Only the name and value tie a constant to its index.
         */
        public static final int dimen_7f070000 = 2131165184;
        public static final int dimen_7f07004c = 2131165260;
        public static final int dimen_7f070001 = 2131165185;
        public static final int dimen_7f070011 = 2131165201;
        public static final int dimen_7f070013 = 2131165203;
        public static final int dimen_7f070012 = 2131165202;
        public static final int dimen_7f070014 = 2131165204;
        public static final int dimen_7f070006 = 2131165190;
        public static final int dimen_7f070005 = 2131165189;
        public static final int dimen_7f070002 = 2131165186;
        public static final int dimen_7f070004 = 2131165188;
        public static final int dimen_7f07000c = 2131165196;
        public static final int dimen_7f07000d = 2131165197;
        public static final int dimen_7f070007 = 2131165191;
        public static final int dimen_7f070010 = 2131165200;
        public static final int dimen_7f070003 = 2131165187;
        public static final int dimen_7f07000b = 2131165195;
        public static final int dimen_7f07000e = 2131165198;
        public static final int dimen_7f070008 = 2131165192;
        public static final int dimen_7f07000f = 2131165199;
        public static final int dimen_7f070009 = 2131165193;
        public static final int dimen_7f07000a = 2131165194;
        /**
         * Index 0x45 is 69, which gives 2131165184 plus 69, or 2131165253. It comes right after
         * 0x0a, which shows the jumps in listing order.
         */
        public static final int dimen_7f070045 = 2131165253;
        public static final int dimen_7f070018 = 2131165208;
        public static final int dimen_7f070048 = 2131165256;
        public static final int dimen_7f070016 = 2131165206;
        public static final int dimen_7f070017 = 2131165207;
        public static final int dimen_7f070047 = 2131165255;
        public static final int dimen_7f07001a = 2131165210;
        public static final int dimen_7f07004a = 2131165258;
        public static final int dimen_7f070025 = 2131165221;
        public static final int dimen_7f070024 = 2131165220;
        public static final int dimen_7f070020 = 2131165216;
        public static final int dimen_7f07001f = 2131165215;
        public static final int dimen_7f07001e = 2131165214;
        public static final int dimen_7f070019 = 2131165209;
        public static final int dimen_7f070015 = 2131165205;
        public static final int dimen_7f07001b = 2131165211;
        public static final int dimen_7f070049 = 2131165257;
        public static final int dimen_7f07004b = 2131165259;
        public static final int dimen_7f070023 = 2131165219;
        public static final int dimen_7f070044 = 2131165252;
        public static final int dimen_7f070027 = 2131165223;
        public static final int dimen_7f070026 = 2131165222;
        public static final int dimen_7f07002b = 2131165227;
        public static final int dimen_7f070041 = 2131165249;
        public static final int dimen_7f07002c = 2131165228;
        public static final int dimen_7f07003b = 2131165243;
        public static final int dimen_7f07002a = 2131165226;
        public static final int dimen_7f07003e = 2131165246;
        public static final int dimen_7f07003f = 2131165247;
        public static final int dimen_7f070040 = 2131165248;
        public static final int dimen_7f07003d = 2131165245;
        public static final int dimen_7f07003c = 2131165244;
        public static final int dimen_7f07002e = 2131165230;
        public static final int dimen_7f070031 = 2131165233;
        public static final int dimen_7f07002f = 2131165231;
        public static final int dimen_7f070030 = 2131165232;
        public static final int dimen_7f070029 = 2131165225;
        public static final int dimen_7f070028 = 2131165224;
        public static final int dimen_7f07002d = 2131165229;
        public static final int dimen_7f070032 = 2131165234;
        public static final int dimen_7f07003a = 2131165242;
        public static final int dimen_7f070037 = 2131165239;
        public static final int dimen_7f070038 = 2131165240;
        public static final int dimen_7f070039 = 2131165241;
        public static final int dimen_7f070046 = 2131165254;
        public static final int dimen_7f070033 = 2131165235;
        public static final int dimen_7f070034 = 2131165236;
        public static final int dimen_7f070035 = 2131165237;
        public static final int dimen_7f070036 = 2131165238;
        public static final int dimen_7f070043 = 2131165251;
        public static final int dimen_7f070042 = 2131165250;
        public static final int dimen_7f07001c = 2131165212;
        public static final int dimen_7f07001d = 2131165213;
        public static final int dimen_7f070021 = 2131165217;
        /**
         * Last dimension in listing order. Index 0x22 is 34, which gives 2131165184 plus 34, or
         * 2131165218.
         */
        public static final int dimen_7f070022 = 2131165218;
    }

    /**
     * String ids use 0x05 as their second byte. Their indexes lie between 0x0000 and 0x000e, in
     * mixed order.
     */
    public static final class Strings {
        /**
         * 0x7f050000 works out as 2130706432 plus 0x05 times 65536 (327680), which gives
         * 2131034112. This base is also the lowest string value.
         */
        public static final int string_7f050000 = 2131034112;
        /**
         * Index 0x0e is 14, which gives 2131034112 plus 14, or 2131034126. It is the highest
         * string value, yet it is listed second.
         */
        public static final int string_7f05000e = 2131034126;
        public static final int string_7f050002 = 2131034114;
        public static final int string_7f050001 = 2131034113;
        public static final int string_7f050005 = 2131034117;
        public static final int string_7f05000c = 2131034124;
        public static final int string_7f05000d = 2131034125;
        public static final int string_7f050004 = 2131034116;
        public static final int string_7f050003 = 2131034115;
        public static final int string_7f050008 = 2131034120;
        public static final int string_7f050009 = 2131034121;
        public static final int string_7f050006 = 2131034118;
        public static final int string_7f050007 = 2131034119;
        public static final int string_7f05000b = 2131034123;
        /**
         * Last string in listing order. Index 0x0a is 10, which gives 2131034112 plus 10, or
         * 2131034122.
         */
        public static final int string_7f05000a = 2131034122;
    }

    /**
     * Style ids use 0x08 as their second byte. Their indexes lie between 0x0000 and 0x0017, in
     * mixed order, so the values span 2131230720 to 2131230743.
     */
    public static final class Styles {
        /**
         * The base 0x7f080000 is 2130706432 plus 0x08 times 65536 (524288), which gives
         * 2131230720. Index 0x09 adds 9 to give 2131230729.
         */
        public static final int style_7f080009 = 2131230729;
        public static final int style_7f08000a = 2131230730;
        public static final int style_7f080014 = 2131230740;
        public static final int style_7f080013 = 2131230739;
        public static final int style_7f080001 = 2131230721;
        public static final int style_7f080002 = 2131230722;
        public static final int style_7f080004 = 2131230724;
        public static final int style_7f080003 = 2131230723;
        public static final int style_7f080008 = 2131230728;
        public static final int style_7f080006 = 2131230726;
        public static final int style_7f080007 = 2131230727;
        /**
         * Index 0x00 holds the style base, 2131230720, and is listed well after higher indexes.
         */
        public static final int style_7f080000 = 2131230720;
        public static final int style_7f080005 = 2131230725;
        public static final int style_7f08000c = 2131230732;
        public static final int style_7f08000d = 2131230733;
        public static final int style_7f08000b = 2131230731;
        public static final int style_7f080011 = 2131230737;
        public static final int style_7f080010 = 2131230736;
        public static final int style_7f080015 = 2131230741;
        /**
         * Index 0x17 is 23, which gives 2131230720 plus 23, or 2131230743. This is the highest
         * style value.
         */
        public static final int style_7f080017 = 2131230743;
        public static final int style_7f080016 = 2131230742;
        public static final int style_7f08000f = 2131230735;
        public static final int style_7f08000e = 2131230734;
        /**
         * Last style in listing order. Index 0x12 is 18, which gives 2131230720 plus 18, or
         * 2131230738.
         */
        public static final int style_7f080012 = 2131230738;
    }
}
