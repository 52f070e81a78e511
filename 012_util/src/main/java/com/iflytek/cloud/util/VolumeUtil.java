/*
 * Converts a buffer of 16-bit little-endian PCM samples into a discrete volume level: it removes
 * the DC offset, takes the mean of the squared deviations scaled down by 512, then maps that
 * energy onto a ladder of thresholds.
 */
package com.iflytek.cloud.util;

public class VolumeUtil {

	private static int shortSize = 2;

	/**
	 * PCM数据计算音量
	 */
	public static int computeVolume(byte[] buffer, int dataSize) {
		if (null == buffer) {
			return 0;
		}
		// A buffer of at most 2 bytes (one sample) yields 0, and an odd trailing byte is dropped
		// by the division below.
		if (dataSize <= shortSize) {
			return 0;
		}
		int volume = 0;

		/*---------按均方值计算音量------------*/

		long v1, sum;
		int dataCount = dataSize / shortSize;

		// 1.计算 PCM 音频1个周期的平均值（直流偏移）
		long average = 0;
		for (int i = 0; i < dataCount * shortSize; i += 2) {
			// The low byte is read unsigned and the high byte signed, so the bytes 0x10, 0xFF give
			// 16 - 256 = -240.
			v1 = (long) ((buffer[i] & 0xFF) + buffer[i + 1] * 256);
			average += v1;
		}
		average /= dataCount;

		// 2.计算 PCM 音频1个周期的平方和（除以512再下取整，以缩小数据范围）
		sum = 0;
		for (int i = 0; i < dataCount * shortSize; i += 2) {
			v1 = (long) ((buffer[i] & 0xFF) + buffer[i + 1] * 256);
			v1 = (int) (v1 - average);
			// 平方按 int 运算
			sum += (int) (v1 * v1) >> 9;
		}

		// 3.取平均数
		sum /= dataCount;

		// Each step up needs roughly 1.28 times more energy, and any sum from 280830 upward jumps
		// straight to 30, skipping 28 and 29.
		if (sum < 329) {
			volume = 0;
		} else if (sum < 421) {
			volume = 1;
		} else if (sum < 543) {
			volume = 2;
		} else if (sum < 694) {
			volume = 3;
		} else if (sum < 895) {
			volume = 4;
		} else if (sum < 1146) {
			volume = 5;
		} else if (sum < 1476) {
			volume = 6;
		} else if (sum < 1890) {
			volume = 7;
		} else if (sum < 2433) {
			volume = 8;
		} else if (sum < 3118) {
			volume = 9;
		} else if (sum < 4011) {
			volume = 10;
		} else if (sum < 5142) {
			volume = 11;
		} else if (sum < 6612) {
			volume = 12;
		} else if (sum < 8478) {
			volume = 13;
		} else if (sum < 10900) {
			volume = 14;
		} else if (sum < 13982) {
			volume = 15;
		} else if (sum < 17968) {
			volume = 16;
		} else if (sum < 23054) {
			volume = 17;
		} else if (sum < 29620) {
			volume = 18;
		} else if (sum < 38014) {
			volume = 19;
		} else if (sum < 48828) {
			volume = 20;
		} else if (sum < 62654) {
			volume = 21;
		} else if (sum < 80491) {
			volume = 22;
		} else if (sum < 103294) {
			volume = 23;
		} else if (sum < 132686) {
			volume = 24;
		} else if (sum < 170366) {
			volume = 25;
		} else if (sum < 218728) {
			volume = 26;
		} else if (sum < 280830) {
			volume = 27;
		} else {
			volume = 30;
		}
		return volume;
	}
}
