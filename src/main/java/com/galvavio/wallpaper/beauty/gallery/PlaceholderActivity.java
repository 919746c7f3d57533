/*
 * An Android Activity whose only lifecycle work is showing one layout when it is created.
 * Everything else is a set of independent helpers that share no fields and never call one another:
 * static printers, clock comparisons that print which test held, counted loops with empty bodies,
 * methods returning a fresh Date, and methods that always end by throwing. None of them reads or
 * writes state, so they can be called in any order.
 */
package com.galvavio.wallpaper.beauty.gallery;

import android.app.Activity;
import android.os.Bundle;

import com.jallenia.junk.R;

import java.util.Date;

/**
 * Extends android.app.Activity directly, and onCreate is the only superclass method overridden;
 * the remaining methods are not lifecycle callbacks.
 */
public class PlaceholderActivity extends Activity {
    /**
     * Each printHello variant ignores its args array, so null, empty or full input behaves the
     * same: it prints "Hello" and a line separator to System.out.
     */
    public static void printHello1(String[] args) {  System.out.println("Hello"); }
public static void printHello2(String[] args) {  System.out.println("Hello"); }
public static void printHello3(String[] args) {  System.out.println("Hello"); }
public static void printHello4(String[] args) {  System.out.println("Hello"); }
public static void printHello5(String[] args) {  System.out.println("Hello"); }
public static void printHello6(String[] args) {  System.out.println("Hello"); }
public static void printHello7(String[] args) {  System.out.println("Hello"); }
public static void printHello8(String[] args) {  System.out.println("Hello"); }
public static void printHello9(String[] args) {  System.out.println("Hello"); }

	/**
	 * Always exits by throwing. The checked Exception is caught at once and rethrown wrapped in an
	 * unchecked RuntimeException, so callers need no throws clause and can reach the "Failed"
	 * exception through getCause().
	 */
	void failWithRuntimeException1() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
/**
 * Three separate clock reads decide the output: x is the first, the < test uses a second and the
 * == test a third. Example: reads of 1000, 1000, 1001 fail both tests and print the forward
 * message, while 1000, 1000, 1000 prints the stood-still line. The < branch needs the wall clock
 * to step backwards between reads, which System.currentTimeMillis can do if the system time is
 * changed.
 */
void checkTime6() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

void checkTime1() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

 /**
  * Runs an empty body ten times, with i going from 0 to 9. It has no side effect and returns
  * nothing.
  */
 void idleLoop1() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}
void idleLoop2() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

	void failWithRuntimeException2() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
void checkTime2() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

 void idleLoop3() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}
void idleLoop4() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}
void idleLoop5() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}
void idleLoop6() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

/**
 * At millisecond resolution both later reads often fall in the same millisecond as x, so which
 * line prints can vary from one run to the next.
 */
void checkTime3() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

void checkTime4() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

void checkTime5() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

	void failWithRuntimeException3() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
void idleLoop7() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

/**
 * Each call builds a new Date set to the current time in milliseconds. Two results are therefore
 * distinct objects even when their times are equal, and since Date is mutable, changing one leaves
 * the other untouched.
 */
Date newDate1() {
    return new Date();
}

    Date newDate2() {
    return new Date();
}

    Date newDate3() {
    return new Date();
}

    void idleLoop8() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

void checkTime7() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

	void failWithRuntimeException4() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
	void failWithRuntimeException7() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
Date newDate4() {
    return new Date();
}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate to run while the activity is being created; leaving it
        // out makes the framework throw SuperNotCalledException. The bundle is null on a first
        // launch and is passed through unchanged.
        super.onCreate(savedInstanceState);
        // The layout id comes from the com.jallenia.junk R class, not from this package. Renaming or
        // moving that resource breaks the build here.
        setContentView(R.layout.cwb_com_galvavio_wallpaper_beauty_ojduai8_activity_cwqfpfd83);
    }

    void idleLoop9() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

	void failWithRuntimeException5() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
void idleLoop10() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

Date newDate5() {
    return new Date();
}

    Date newDate6() {
    return new Date();
}

	/**
	 * The wrapping RuntimeException takes its message from the cause's toString, so it reads
	 * "java.lang.Exception: Failed".
	 */
	void failWithRuntimeException6() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
Date newDate7() {
    return new Date();
}

    void idleLoop11() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}
void idleLoop12() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

void checkTime8() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

/**
 * getTime() on the result gives milliseconds since the epoch, on the same scale as the
 * System.currentTimeMillis values compared in the clock checks.
 */
Date newDate8() {
    return new Date();
}

    void idleLoop13() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

void checkTime9() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

/**
 * The counter i is local to the loop, so nothing about the ten iterations is visible once the
 * method returns.
 */
void idleLoop14() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

	void failWithRuntimeException8() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}

void checkTime10() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

    /**
     * Exactly one of the three lines prints per call. The else branch covers every case where the
     * third read exceeds x, even by a single millisecond.
     */
    void checkTime11() {
    long x = System.currentTimeMillis();
    
    if (System.currentTimeMillis() < x) {
        System.out.println("Time travelling, woo hoo!");
    } else if (System.currentTimeMillis() == x) {
        System.out.println("Time stood still!");
    } else {
    	
    	System.out.println("Ok, time still moving forward");
    }
}

}
