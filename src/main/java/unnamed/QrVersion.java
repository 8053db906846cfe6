/*
 * Holds the QR symbol version table: forty entries, each with four error-correction groups ordered
 * by falling data capacity, as in version 1's 19, 16, 13 and 9 data codewords. The static block
 * fills VERSIONS, and forNumber maps a version number onto it. Each constructor computes
 * totalCodewords from the first group only. In every entry, all four groups add up to the same
 * total, so any one of them would give the same result.
 */
package unnamed;

public final class QrVersion {
    public static final QrVersion[] VERSIONS;
    /**
     * The groups passed to the constructor are kept as given; only index 0 is read here.
     */
    public final ErrorCorrectionGroup[] ecBlocks;
    /**
     * Versions 1 to 40 fit in a byte without wrapping.
     */
    public final byte versionNumber;
    public final int totalCodewords;

    static {
        QrVersion[] versions = new QrVersion[40];
        // Version 1, 26 codewords: 1×(7+19); the other groups give 10+16, 13+13 and 17+9.
        versions[0] = new QrVersion(
                1,
                new ErrorCorrectionGroup(7, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 19)}),
                new ErrorCorrectionGroup(10, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 16)}),
                new ErrorCorrectionGroup(13, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 13)}),
                new ErrorCorrectionGroup(17, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 9)})
        );
        // Version 2, 44 codewords: 1×(10+34), matched by 16+28, 22+22 and 28+16.
        versions[1] = new QrVersion(
                2,
                new ErrorCorrectionGroup(10, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 34)}),
                new ErrorCorrectionGroup(16, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 28)}),
                new ErrorCorrectionGroup(22, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 22)}),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 16)})
        );
        // Version 3, 70: 1×(15+55); the last two groups split into two blocks, 2×(18+17) and
        // 2×(22+13).
        versions[2] = new QrVersion(
                3,
                new ErrorCorrectionGroup(15, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 55)}),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 44)}),
                new ErrorCorrectionGroup(18, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(2, 17)}),
                new ErrorCorrectionGroup(22, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(2, 13)})
        );
        // Version 4, 100: 1×(20+80) = 2×(18+32) = 2×(26+24) = 4×(16+9).
        versions[3] = new QrVersion(
                4,
                new ErrorCorrectionGroup(20, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 80)}),
                new ErrorCorrectionGroup(18, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(2, 32)}),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(2, 24)}),
                new ErrorCorrectionGroup(16, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(4, 9)})
        );
        // Version 5, 134: 1×(26+108); the third group mixes two block sizes, 2×(18+15) + 2×(18+16)
        // = 66+68.
        versions[4] = new QrVersion(
                5,
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(1, 108)}),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(2, 43)}),
                new ErrorCorrectionGroup(18, new ErrorCorrectionBlock(2, 15), new ErrorCorrectionBlock(2, 16)),
                new ErrorCorrectionGroup(22, new ErrorCorrectionBlock(2, 11), new ErrorCorrectionBlock(2, 12))
        );
        // Version 6, 172: 2×(18+68) = 4×(16+27) = 4×(24+19) = 4×(28+15).
        versions[5] = new QrVersion(
                6,
                new ErrorCorrectionGroup(18, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(2, 68)}),
                new ErrorCorrectionGroup(16, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(4, 27)}),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(4, 19)}),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(4, 15)})
        );
        // Version 7, 196: 2×(20+78); the last group mixes sizes, 4×(26+13) + 1×(26+14) = 156+40.
        versions[6] = new QrVersion(
                7,
                new ErrorCorrectionGroup(20, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(2, 78)}),
                new ErrorCorrectionGroup(18, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(4, 31)}),
                new ErrorCorrectionGroup(18, new ErrorCorrectionBlock(2, 14), new ErrorCorrectionBlock(4, 15)),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock(4, 13), new ErrorCorrectionBlock(1, 14))
        );
        // Version 8, 242: 2×(24+97); the second group is 2×(22+38) + 2×(22+39) = 120+122.
        versions[7] = new QrVersion(
                8,
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(2, 97)}),
                new ErrorCorrectionGroup(22, new ErrorCorrectionBlock(2, 38), new ErrorCorrectionBlock(2, 39)),
                new ErrorCorrectionGroup(22, new ErrorCorrectionBlock(4, 18), new ErrorCorrectionBlock(2, 19)),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock(4, 14), new ErrorCorrectionBlock(2, 15))
        );
        // Version 9, 292: 2×(30+116); groups three and four each give 144+148, from blocks of
        // 16/17 and 12/13 data codewords.
        versions[8] = new QrVersion(
                9,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(2, 116)}),
                new ErrorCorrectionGroup(22, new ErrorCorrectionBlock(3, 36), new ErrorCorrectionBlock(2, 37)),
                new ErrorCorrectionGroup(20, new ErrorCorrectionBlock(4, 16), new ErrorCorrectionBlock(4, 17)),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(4, 12), new ErrorCorrectionBlock(4, 13))
        );
        // Version 10, 346: the first group now has two block sizes, 2×(18+68) + 2×(18+69) =
        // 172+174.
        versions[9] = new QrVersion(
                10,
                new ErrorCorrectionGroup(18, new ErrorCorrectionBlock(2, 68), new ErrorCorrectionBlock(2, 69)),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock(4, 43), new ErrorCorrectionBlock(1, 44)),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(6, 19), new ErrorCorrectionBlock(2, 20)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(6, 15), new ErrorCorrectionBlock(2, 16))
        );
        // Version 11, 404: 4×(20+81); the last group is 3×(24+12) + 8×(24+13) = 108+296.
        versions[10] = new QrVersion(
                11,
                new ErrorCorrectionGroup(20, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(4, 81)}),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(1, 50), new ErrorCorrectionBlock(4, 51)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(4, 22), new ErrorCorrectionBlock(4, 23)),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(3, 12), new ErrorCorrectionBlock(8, 13))
        );
        // Version 12, 466: 2×(24+92) + 2×(24+93) = 232+234; the last group is 7×42 + 4×43 =
        // 294+172.
        versions[11] = new QrVersion(
                12,
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(2, 92), new ErrorCorrectionBlock(2, 93)),
                new ErrorCorrectionGroup(22, new ErrorCorrectionBlock(6, 36), new ErrorCorrectionBlock(2, 37)),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock(4, 20), new ErrorCorrectionBlock(6, 21)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(7, 14), new ErrorCorrectionBlock(4, 15))
        );
        // Version 13, 532: 4×(26+107); the last group has 16 blocks, 12×33 + 4×34 = 396+136.
        versions[12] = new QrVersion(
                13,
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(4, 107)}),
                new ErrorCorrectionGroup(22, new ErrorCorrectionBlock(8, 37), new ErrorCorrectionBlock(1, 38)),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(8, 20), new ErrorCorrectionBlock(4, 21)),
                new ErrorCorrectionGroup(22, new ErrorCorrectionBlock(12, 11), new ErrorCorrectionBlock(4, 12))
        );
        // Version 14, 581: 3×(30+115) + 1×(30+116) = 435+146; groups three and four both give
        // 396+185.
        versions[13] = new QrVersion(
                14,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(3, 115), new ErrorCorrectionBlock(1, 116)),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(4, 40), new ErrorCorrectionBlock(5, 41)),
                new ErrorCorrectionGroup(20, new ErrorCorrectionBlock(11, 16), new ErrorCorrectionBlock(5, 17)),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(11, 12), new ErrorCorrectionBlock(5, 13))
        );
        // Version 15, 655: 5×(22+87) + 1×(22+88) = 545+110; the second group gives 325+330.
        versions[14] = new QrVersion(
                15,
                new ErrorCorrectionGroup(22, new ErrorCorrectionBlock(5, 87), new ErrorCorrectionBlock(1, 88)),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(5, 41), new ErrorCorrectionBlock(5, 42)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(5, 24), new ErrorCorrectionBlock(7, 25)),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(11, 12), new ErrorCorrectionBlock(7, 13))
        );
        // Version 16, 733: 5×(24+98) + 1×(24+99) = 610+123; the last group is 3×45 + 13×46 =
        // 135+598.
        versions[15] = new QrVersion(
                16,
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(5, 98), new ErrorCorrectionBlock(1, 99)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(7, 45), new ErrorCorrectionBlock(3, 46)),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock(15, 19), new ErrorCorrectionBlock(2, 20)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(3, 15), new ErrorCorrectionBlock(13, 16))
        );
        // Version 17, 815: every group has 28 EC codewords per block; the first is 1×135 + 5×136 =
        // 135+680.
        versions[16] = new QrVersion(
                17,
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(1, 107), new ErrorCorrectionBlock(5, 108)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(10, 46), new ErrorCorrectionBlock(1, 47)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(1, 22), new ErrorCorrectionBlock(15, 23)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(2, 14), new ErrorCorrectionBlock(17, 15))
        );
        // Version 18, 901: 5×(30+120) + 1×(30+121) = 750+151; the third group is 17×50 + 1×51.
        versions[17] = new QrVersion(
                18,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(5, 120), new ErrorCorrectionBlock(1, 121)),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock(9, 43), new ErrorCorrectionBlock(4, 44)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(17, 22), new ErrorCorrectionBlock(1, 23)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(2, 14), new ErrorCorrectionBlock(19, 15))
        );
        // Version 19, 991: 3×(28+113) + 4×(28+114) = 423+568; the last group is 9×39 + 16×40 =
        // 351+640.
        versions[18] = new QrVersion(
                19,
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(3, 113), new ErrorCorrectionBlock(4, 114)),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock(3, 44), new ErrorCorrectionBlock(11, 45)),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock(17, 21), new ErrorCorrectionBlock(4, 22)),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock(9, 13), new ErrorCorrectionBlock(16, 14))
        );
        // Version 20, 1085: 3×135 + 5×136 = 405+680; the third group is 15×54 + 5×55 = 810+275.
        versions[19] = new QrVersion(
                20,
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(3, 107), new ErrorCorrectionBlock(5, 108)),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock(3, 41), new ErrorCorrectionBlock(13, 42)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(15, 24), new ErrorCorrectionBlock(5, 25)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(15, 15), new ErrorCorrectionBlock(10, 16))
        );
        // Version 21, 1156: 4×144 + 4×145 = 576+580; the second group has one size, 17×(26+42).
        versions[20] = new QrVersion(
                21,
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(4, 116), new ErrorCorrectionBlock(4, 117)),
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(17, 42)}),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(17, 22), new ErrorCorrectionBlock(6, 23)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(19, 16), new ErrorCorrectionBlock(6, 17))
        );
        // Version 22, 1258: 2×139 + 7×140 = 278+980; the second and last groups have one size
        // each, 17×74 and 34×37.
        versions[21] = new QrVersion(
                22,
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(2, 111), new ErrorCorrectionBlock(7, 112)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(17, 46)}),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(7, 24), new ErrorCorrectionBlock(16, 25)),
                new ErrorCorrectionGroup(24, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(34, 13)})
        );
        // Version 23, 1364: 4×151 + 5×152 = 604+760; the second group is 4×75 + 14×76 = 300+1064.
        versions[22] = new QrVersion(
                23,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(4, 121), new ErrorCorrectionBlock(5, 122)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(4, 47), new ErrorCorrectionBlock(14, 48)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(11, 24), new ErrorCorrectionBlock(14, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(16, 15), new ErrorCorrectionBlock(14, 16))
        );
        // Version 24, 1474: 6×147 + 4×148 = 882+592; the last group is 30×46 + 2×47 = 1380+94.
        versions[23] = new QrVersion(
                24,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(6, 117), new ErrorCorrectionBlock(4, 118)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(6, 45), new ErrorCorrectionBlock(14, 46)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(11, 24), new ErrorCorrectionBlock(16, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(30, 16), new ErrorCorrectionBlock(2, 17))
        );
        // Version 25, 1588: 8×(26+106) + 4×(26+107) = 1056+532; the second group is 8×75 + 13×76 =
        // 600+988.
        versions[24] = new QrVersion(
                25,
                new ErrorCorrectionGroup(26, new ErrorCorrectionBlock(8, 106), new ErrorCorrectionBlock(4, 107)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(8, 47), new ErrorCorrectionBlock(13, 48)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(7, 24), new ErrorCorrectionBlock(22, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(22, 15), new ErrorCorrectionBlock(13, 16))
        );
        // Version 26, 1706: 10×142 + 2×143 = 1420+286; the last group is 33×46 + 4×47 = 1518+188.
        versions[25] = new QrVersion(
                26,
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(10, 114), new ErrorCorrectionBlock(2, 115)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(19, 46), new ErrorCorrectionBlock(4, 47)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(28, 22), new ErrorCorrectionBlock(6, 23)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(33, 16), new ErrorCorrectionBlock(4, 17))
        );
        // Version 27, 1828: 8×152 + 4×153 = 1216+612; the third group is 8×53 + 26×54 = 424+1404.
        versions[26] = new QrVersion(
                27,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(8, 122), new ErrorCorrectionBlock(4, 123)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(22, 45), new ErrorCorrectionBlock(3, 46)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(8, 23), new ErrorCorrectionBlock(26, 24)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(12, 15), new ErrorCorrectionBlock(28, 16))
        );
        // Version 28, 1921: 3×147 + 10×148 = 441+1480; the last group is 11×45 + 31×46 = 495+1426.
        versions[27] = new QrVersion(
                28,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(3, 117), new ErrorCorrectionBlock(10, 118)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(3, 45), new ErrorCorrectionBlock(23, 46)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(4, 24), new ErrorCorrectionBlock(31, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(11, 15), new ErrorCorrectionBlock(31, 16))
        );
        // Version 29, 2051: 7×146 + 7×147 = 1022+1029; the third group is 1×53 + 37×54 = 53+1998.
        versions[28] = new QrVersion(
                29,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(7, 116), new ErrorCorrectionBlock(7, 117)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(21, 45), new ErrorCorrectionBlock(7, 46)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(1, 23), new ErrorCorrectionBlock(37, 24)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(19, 15), new ErrorCorrectionBlock(26, 16))
        );
        // Version 30, 2185: 5×145 + 10×146 = 725+1460; the second group is 19×75 + 10×76 =
        // 1425+760.
        versions[29] = new QrVersion(
                30,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(5, 115), new ErrorCorrectionBlock(10, 116)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(19, 47), new ErrorCorrectionBlock(10, 48)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(15, 24), new ErrorCorrectionBlock(25, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(23, 15), new ErrorCorrectionBlock(25, 16))
        );
        // Version 31, 2323: 13×145 + 3×146 = 1885+438; the third group is 42×54 + 1×55 = 2268+55.
        versions[30] = new QrVersion(
                31,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(13, 115), new ErrorCorrectionBlock(3, 116)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(2, 46), new ErrorCorrectionBlock(29, 47)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(42, 24), new ErrorCorrectionBlock(1, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(23, 15), new ErrorCorrectionBlock(28, 16))
        );
        // Version 32, 2465: the first group has one size, 17×(30+115); the last is 19×45 + 35×46 =
        // 855+1610.
        versions[31] = new QrVersion(
                32,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock[]{new ErrorCorrectionBlock(17, 115)}),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(10, 46), new ErrorCorrectionBlock(23, 47)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(10, 24), new ErrorCorrectionBlock(35, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(19, 15), new ErrorCorrectionBlock(35, 16))
        );
        // Version 33, 2611: 17×145 + 1×146 = 2465+146; the last group is 11×45 + 46×46 = 495+2116.
        versions[32] = new QrVersion(
                33,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(17, 115), new ErrorCorrectionBlock(1, 116)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(14, 46), new ErrorCorrectionBlock(21, 47)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(29, 24), new ErrorCorrectionBlock(19, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(11, 15), new ErrorCorrectionBlock(46, 16))
        );
        // Version 34, 2761: 13×145 + 6×146 = 1885+876; the last group uses 16 and 17 data
        // codewords, 59×46 + 1×47 = 2714+47.
        versions[33] = new QrVersion(
                34,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(13, 115), new ErrorCorrectionBlock(6, 116)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(14, 46), new ErrorCorrectionBlock(23, 47)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(44, 24), new ErrorCorrectionBlock(7, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(59, 16), new ErrorCorrectionBlock(1, 17))
        );
        // Version 35, 2876: 12×151 + 7×152 = 1812+1064; the third group is 39×54 + 14×55 =
        // 2106+770.
        versions[34] = new QrVersion(
                35,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(12, 121), new ErrorCorrectionBlock(7, 122)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(12, 47), new ErrorCorrectionBlock(26, 48)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(39, 24), new ErrorCorrectionBlock(14, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(22, 15), new ErrorCorrectionBlock(41, 16))
        );
        // Version 36, 3034: 6×151 + 14×152 = 906+2128; the last group is 2×45 + 64×46 = 90+2944.
        versions[35] = new QrVersion(
                36,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(6, 121), new ErrorCorrectionBlock(14, 122)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(6, 47), new ErrorCorrectionBlock(34, 48)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(46, 24), new ErrorCorrectionBlock(10, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(2, 15), new ErrorCorrectionBlock(64, 16))
        );
        // Version 37, 3196: 17×152 + 4×153 = 2584+612; the second group is 29×74 + 14×75 =
        // 2146+1050.
        versions[36] = new QrVersion(
                37,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(17, 122), new ErrorCorrectionBlock(4, 123)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(29, 46), new ErrorCorrectionBlock(14, 47)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(49, 24), new ErrorCorrectionBlock(10, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(24, 15), new ErrorCorrectionBlock(46, 16))
        );
        // Version 38, 3362: 4×152 + 18×153 = 608+2754; the last group is 42×45 + 32×46 =
        // 1890+1472.
        versions[37] = new QrVersion(
                38,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(4, 122), new ErrorCorrectionBlock(18, 123)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(13, 46), new ErrorCorrectionBlock(32, 47)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(48, 24), new ErrorCorrectionBlock(14, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(42, 15), new ErrorCorrectionBlock(32, 16))
        );
        // Version 39, 3532: 20×147 + 4×148 = 2940+592; the second group is 40×75 + 7×76 =
        // 3000+532.
        versions[38] = new QrVersion(
                39,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(20, 117), new ErrorCorrectionBlock(4, 118)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(40, 47), new ErrorCorrectionBlock(7, 48)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(43, 24), new ErrorCorrectionBlock(22, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(10, 15), new ErrorCorrectionBlock(67, 16))
        );
        // Version 40, the largest, 3706: 19×148 + 6×149 = 2812+894; the last group is 20×45 +
        // 61×46 = 900+2806.
        versions[39] = new QrVersion(
                40,
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(19, 118), new ErrorCorrectionBlock(6, 119)),
                new ErrorCorrectionGroup(28, new ErrorCorrectionBlock(18, 47), new ErrorCorrectionBlock(31, 48)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(34, 24), new ErrorCorrectionBlock(34, 25)),
                new ErrorCorrectionGroup(30, new ErrorCorrectionBlock(20, 15), new ErrorCorrectionBlock(61, 16))
        );
        // The array is assigned only after all forty slots are filled, so index i always holds
        // version i + 1.
        VERSIONS = versions;
    }

    /**
     * Read each group as (EC codewords per block, blocks) and each block as (count, data codewords
     * per block). totalCodewords is the sum of count × (EC + data) over the first group's blocks;
     * for version 1 that is 1×(7+19) = 26. An empty ecBlocks array fails at index 0.
     */
    public QrVersion(int versionNumber, ErrorCorrectionGroup... ecBlocks) {
        this.versionNumber = (byte) versionNumber;
        this.ecBlocks = ecBlocks;
        ErrorCorrectionGroup ecGroup1 = ecBlocks[0];
        byte totalEC = ecGroup1.ecCodewordsPerBlock;
        ErrorCorrectionBlock[] blocks = (ErrorCorrectionBlock[]) ecGroup1.blocks;

        int total = 0;

        for (ErrorCorrectionBlock ecBlock : blocks) {
            // The byte EC count is widened to int before the addition, so large versions such as
            // 40 (3706) do not wrap.
            total += (ecBlock.count * (totalEC + ecBlock.dataCodewordsPerBlock));
        }

        this.totalCodewords = total;
    }

    /**
     * Only 1 through 40 are accepted and mapped to index number − 1, so forNumber(40) returns
     * VERSIONS[39]. Values such as 0 or 41 go to ReportSubmitHandler.throwIllegalArgument, and
     * null comes back only if that call returns.
     */
    public static QrVersion forNumber(int versionNumber) {
        if (versionNumber < 1 || versionNumber > 40) {
            ReportSubmitHandler.throwIllegalArgument();
            return null;
        }

        return VERSIONS[versionNumber - 1];
    }

    @Override
    public final String toString() {
        // The byte is widened back to int, so the text is the plain number, such as "40".
        return String.valueOf((int) this.versionNumber);
    }
}
