/*
 * calculate() fills the array that the getters read, so they give zeros until it runs, and still
 * zeros when the total is not positive.
 */
package ru.pelrorex.modules.utils;

/**
 * Turns three counts into whole percentages that add up to 100: each gets its rounded-down share,
 * and the points left go to the largest remainders. Three zeros give three zeros.
 */
public class PercentCalculator {

    private final int[] counts;
    private final int[] percents = new int[3];

    public PercentCalculator(int count1, int count2, int count3) {
        counts = new int[]{count1, count2, count3};
    }

    public void calculate() {
        // Summed as long so three large counts cannot overflow.
        long total = (long) counts[0] + counts[1] + counts[2];
        if (total <= 0) {
            return;
        }
        long[] remainders = new long[3];
        int left = 100;
        for (int i = 0; i < 3; i++) {
            percents[i] = (int) (counts[i] * 100L / total);
            remainders[i] = counts[i] * 100L % total;
            left -= percents[i];
        }
        // E.g. counts 1, 1, 1: each share is 33 with remainder 1, one point is left, and ties go
        // to the lowest index, giving 34, 33, 33.
        for (; left > 0; left--) {
            int largest = 0;
            for (int i = 1; i < 3; i++) {
                if (remainders[i] > remainders[largest]) {
                    largest = i;
                }
            }
            percents[largest]++;
            // -1 is below every real remainder, so no count gets a second extra point.
            remainders[largest] = -1;
        }
    }

    public int getP1() {
        return percents[0];
    }

    public int getP2() {
        return percents[1];
    }

    public int getP3() {
        return percents[2];
    }
}
