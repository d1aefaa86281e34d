// Part of the replacement server: draws the QR image of a user's invitation link (version 4, level L, byte mode, mask 0).
package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

final class Qr {
    private static final int N = 33, DATA = 80, EC = 20, SCALE = 8, QUIET = 4;

    /** A PNG of the QR symbol for text (up to 78 bytes). */
    static byte[] png(String text) {
        boolean[][] m = matrix(text);
        int px = (N + 2 * QUIET) * SCALE;
        BufferedImage img = new BufferedImage(px, px, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < px; y++)
            for (int x = 0; x < px; x++) {
                int r = y / SCALE - QUIET, c = x / SCALE - QUIET;
                boolean dark = r >= 0 && c >= 0 && r < N && c < N && m[r][c];
                img.setRGB(x, y, dark ? 0 : 0xFFFFFF);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static boolean[][] matrix(String text) {
        boolean[][] dark = new boolean[N][N], fixed = new boolean[N][N];
        finder(dark, fixed, 0, 0);
        finder(dark, fixed, 0, N - 7);
        finder(dark, fixed, N - 7, 0);
        for (int i = 8; i < N - 8; i++) {
            set(dark, fixed, 6, i, i % 2 == 0);
            set(dark, fixed, i, 6, i % 2 == 0);
        }
        for (int r = -2; r <= 2; r++)
            for (int c = -2; c <= 2; c++) set(dark, fixed, 26 + r, 26 + c, Math.max(Math.abs(r), Math.abs(c)) != 1);
        // format: level L (01), mask 0, BCH(15,5) and the fixed XOR pattern
        int f = 0b01000 << 10, rem = f;
        for (int i = 14; i >= 10; i--) if ((rem >> i & 1) != 0) rem ^= 0x537 << (i - 10);
        f = (f | rem) ^ 0x5412;
        for (int j = 0; j < 15; j++) {
            boolean b = (f >> j & 1) != 0;
            if (j < 8) set(dark, fixed, j < 6 ? j : j + 1, 8, b);
            else set(dark, fixed, 8, j == 8 ? 7 : 14 - j, b);
            if (j < 8) set(dark, fixed, 8, N - 1 - j, b);
            else set(dark, fixed, N - 15 + j, 8, b);
        }
        set(dark, fixed, N - 8, 8, true);
        byte[] cw = codewords(text.getBytes(StandardCharsets.UTF_8));
        int bit = 0;
        for (int right = N - 1; right > 0; right -= 2) {
            if (right == 6) right = 5;
            boolean up = ((N - 1 - right) / 2) % 2 == 0;
            for (int k = 0; k < N; k++) {
                int r = up ? N - 1 - k : k;
                for (int c = right; c > right - 2; c--) {
                    if (fixed[r][c]) continue;
                    boolean b = bit < cw.length * 8 && (cw[bit >> 3] >> (7 - (bit & 7)) & 1) != 0;
                    bit++;
                    dark[r][c] = b ^ (r + c) % 2 == 0;
                }
            }
        }
        return dark;
    }

    private static void finder(boolean[][] dark, boolean[][] fixed, int top, int left) {
        for (int r = -1; r <= 7; r++)
            for (int c = -1; c <= 7; c++) {
                if (top + r < 0 || left + c < 0 || top + r >= N || left + c >= N) continue;
                int d = Math.max(Math.abs(r - 3), Math.abs(c - 3));
                set(dark, fixed, top + r, left + c, d != 2 && d != 4);
            }
    }

    private static void set(boolean[][] dark, boolean[][] fixed, int r, int c, boolean b) {
        dark[r][c] = b;
        fixed[r][c] = true;
    }

    /** Byte-mode data (mode 0100, 8-bit count, terminator, 0xEC/0x11 padding) followed by its Reed-Solomon check words. */
    private static byte[] codewords(byte[] text) {
        byte[] cw = new byte[DATA + EC];
        cw[0] = (byte) (0x40 | (text.length >> 4));
        int acc = text.length & 0x0F;
        for (int i = 0; i < text.length; i++) {
            cw[1 + i] = (byte) (acc << 4 | (text[i] & 0xFF) >> 4);
            acc = text[i] & 0x0F;
        }
        cw[1 + text.length] = (byte) (acc << 4);
        for (int i = text.length + 2, k = 0; i < DATA; i++, k++) cw[i] = (byte) (k % 2 == 0 ? 0xEC : 0x11);
        int[] exp = new int[512], log = new int[256];
        for (int i = 0, x = 1; i < 255; i++, x = x << 1 ^ (x >= 128 ? 0x11D : 0)) {
            exp[i] = exp[i + 255] = x;
            log[x] = i;
        }
        int[] gen = {1};
        for (int i = 0; i < EC; i++) {
            int[] g = new int[gen.length + 1];
            for (int j = 0; j < gen.length; j++) {
                g[j] ^= gen[j];
                if (gen[j] != 0) g[j + 1] ^= exp[log[gen[j]] + i];
            }
            gen = g;
        }
        int[] rem = new int[EC];
        for (int i = 0; i < DATA; i++) {
            int factor = (cw[i] & 0xFF) ^ rem[0];
            System.arraycopy(rem, 1, rem, 0, EC - 1);
            rem[EC - 1] = 0;
            if (factor != 0) for (int j = 0; j < EC; j++) if (gen[j + 1] != 0) rem[j] ^= exp[log[gen[j + 1]] + log[factor]];
        }
        for (int j = 0; j < EC; j++) cw[DATA + j] = (byte) rem[j];
        return cw;
    }
}
