/*
 * Tuning values are held as mutable static fields. They cover screen size, coin score, timings,
 * per-car distances, difficulty steps, rates, speeds and parallax. Any code can reassign them at
 * run time, and every reader sees the change. Names with CAR_0 to CAR_4 follow one car numbering
 * across groups. cars_price is indexed the same way, from 0 for car 0 up to 10000 for car 4.
 */
package Utils;

public class Constant {

	/**
	 * Both start at 0. Anything sized from them before they are assigned gets zero.
	 */
	public static int CAMERA_WIDTH=0,CAMERA_HEIGHT=0;
	
 	public static int COINS_SCORE=20;
 	
 	public static int ZIGZAG_CAR_COMING_TIME=800;
 	/**
 	 * It is computed once at class initialisation as 800+150=950. Later changes to
 	 * ZIGZAG_CAR_COMING_TIME do not update it.
 	 */
 	public static int ZIGZAG_CAR_END_TIME=ZIGZAG_CAR_COMING_TIME+150;
 	
 	//fuel bar variable
 	public static int FUEL_COMES=600;
	public static float FUEL_BAR_DECREASE_FACTOR=0.05f;
 	
 	//Car 0
 	public static int CAR_0_TRACK_2_DISTANCE=100;
 	/**
 	 * For cars 0 to 2 the track-3 value is exactly twice the track-2 value (200 = 2×100). Cars 3
 	 * and 4 break that (450, 500), so each value is set on its own.
 	 */
 	public static int CAR_0_TRACK_3_DISTANCE=200;
 	
 	//Car 1
 	public static int CAR_1_TRACK_2_DISTANCE=110;
 	public static int CAR_1_TRACK_3_DISTANCE=220;
 	
 	//Car 2
 	public static int CAR_2_TRACK_2_DISTANCE=150;
 	public static int CAR_2_TRACK_3_DISTANCE=300;
 	
 	//Car 3
 	public static int CAR_3_TRACK_2_DISTANCE=250;
 	public static int CAR_3_TRACK_3_DISTANCE=450;
 	
 	//Car 4
 	public static int CAR_4_TRACK_2_DISTANCE=350;
 	public static int CAR_4_TRACK_3_DISTANCE=500;
 	
 	//level difficulty increase rate
 	public static int LEVEL_0_INCREASE_CARS=120;
 	/**
 	 * The per-level values fall as the level rises: 120, 80, 55, 45.
 	 */
 	public static int LEVEL_1_INCREASE_CARS=80;
 	public static int LEVEL_2_INCREASE_CARS=55;
 	public static int LEVEL_3_INCREASE_CARS=45;
 	
 	//car 0 difficulty
 	public static int CAR_0_LEVEL_1_DIFFICULTY_DISTANCE=30;
 	/**
 	 * For every car these distances rise from level 1 to level 3. The steps differ by car, for
 	 * example 30, 90, 140 for car 0 and 120, 350, 450 for car 4.
 	 */
 	public static int CAR_0_LEVEL_2_DIFFICULTY_DISTANCE=90;
 	public static int CAR_0_LEVEL_3_DIFFICULTY_DISTANCE=140;
 	
 	//car 1 difficulty
 	public static int CAR_1_LEVEL_1_DIFFICULTY_DISTANCE=60;
 	public static int CAR_1_LEVEL_2_DIFFICULTY_DISTANCE=140;
 	public static int CAR_1_LEVEL_3_DIFFICULTY_DISTANCE=240;
 	
 	//car 2 difficulty
 	public static int CAR_2_LEVEL_1_DIFFICULTY_DISTANCE=90;
 	public static int CAR_2_LEVEL_2_DIFFICULTY_DISTANCE=220;
 	public static int CAR_2_LEVEL_3_DIFFICULTY_DISTANCE=320;
 	
 	//car 3 difficulty
 	public static int CAR_3_LEVEL_1_DIFFICULTY_DISTANCE=100;
 	public static int CAR_3_LEVEL_2_DIFFICULTY_DISTANCE=260;
 	public static int CAR_3_LEVEL_3_DIFFICULTY_DISTANCE=360;
 	
 	//car 4 difficulty
 	public static int CAR_4_LEVEL_1_DIFFICULTY_DISTANCE=120;
 	public static int CAR_4_LEVEL_2_DIFFICULTY_DISTANCE=350;
 	public static int CAR_4_LEVEL_3_DIFFICULTY_DISTANCE=450;
 	
 	
 	/**
 	 * Each car's FAST_RATE is exactly 10 below its NORMAL_RATE (60 and 50 here), and both fall
 	 * from car 0 to car 4.
 	 */
 	public static int CAR_0_NORMAL_RATE=60;
 	public static int CAR_0_FAST_RATE=50;
 	
 	public static int CAR_1_NORMAL_RATE=55;
 	public static int CAR_1_FAST_RATE=45;
 	
 	
 	public static int CAR_2_NORMAL_RATE=40;
 	public static int CAR_2_FAST_RATE=30;
 	
 	
 	public static int CAR_3_NORMAL_RATE=30;
 	public static int CAR_3_FAST_RATE=20;
 	
 	
 	public static int CAR_4_NORMAL_RATE=20;
 	public static int CAR_4_FAST_RATE=10;
 	
 	//enemy car speed
 	public static float ENEMY_CAR_SPEED=2.4f;
 	
 	//Buy car price
 	public static int cars_price[]={0,2500,5000,7500,10000};
 	
 	
 	//coins car movable speed
 	public static float COINS_NORMAL_SPEED_CAR_0=3.2f;
 	/**
 	 * Cars 1 and 2 share values, and so do cars 3 and 4.
 	 */
 	public static float COINS_NORMAL_SPEED_CAR_1=2.8f;
 	public static float COINS_NORMAL_SPEED_CAR_2=2.8f;
 	public static float COINS_NORMAL_SPEED_CAR_3=2.2f;
 	public static float COINS_NORMAL_SPEED_CAR_4=2.2f;
 	
 	//coins car fast speed
 	public static float COINS_FAST_SPEED_CAR_0=2.4f;
 	/**
 	 * Each FAST value here is smaller than the matching NORMAL value above, for example 2.4
 	 * against 3.2 for car 0.
 	 */
 	public static float COINS_FAST_SPEED_CAR_1=2.1f;
 	public static float COINS_FAST_SPEED_CAR_2=2.1f;
 	public static float COINS_FAST_SPEED_CAR_3=1.7f;
 	public static float COINS_FAST_SPEED_CAR_4=1.7f;
 	
 	//Scene parallax speed
 	public static int TRACK_PARALLAX_NORMAL_SPEED=30;
 	public static int TRACK_PARALLAX_FAST_SPEED=40;
 	
 	//Scene car parallax factor
 	public static int TRACK_PARALLAX_FACTOR_CAR_0=-30;
 	/**
 	 * All factors are negative. Cars 1 and 2 share -35, and cars 3 and 4 share -45.
 	 */
 	public static int TRACK_PARALLAX_FACTOR_CAR_1=-35;
 	public static int TRACK_PARALLAX_FACTOR_CAR_2=-35;
 	public static int TRACK_PARALLAX_FACTOR_CAR_3=-45;
 	public static int TRACK_PARALLAX_FACTOR_CAR_4=-45;

}
