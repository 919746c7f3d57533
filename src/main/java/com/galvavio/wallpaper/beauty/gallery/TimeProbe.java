/*
 * A plain class with no fields and no Android dependency that groups the same kinds of
 * self-contained helpers: static printers, clock comparisons, idle loops, Date factories and
 * always-throwing methods. Nothing is stored between calls, so each call's output depends only on
 * the clock at that moment, and the methods can be invoked in any order.
 */
package com.galvavio.wallpaper.beauty.gallery;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one applies and new TimeProbe() is all
 * that is needed to reach the instance methods.
 */
public class TimeProbe {
    /**
     * Static, so it is called without an instance. The String[] parameter has the shape of a main
     * method's but is never read.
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
public static void printHello10(String[] args) {  System.out.println("Hello"); }
public static void printHello11(String[] args) {  System.out.println("Hello"); }
public static void printHello12(String[] args) {  System.out.println("Hello"); }
public static void printHello13(String[] args) {  System.out.println("Hello"); }
    /**
     * The returned Date records the moment of this call, not when the TimeProbe was built, so two
     * calls a few milliseconds apart give different getTime() values.
     */
    Date newDate1() {
    return new Date();
}

    Date newDate2() {
    return new Date();
}

    /**
     * Compares a saved timestamp against two fresh reads. Example: x = 5000 and a second read of
     * 4999 after a clock change prints the time-travel line; reads of 5000 and then 5000 print
     * stood-still; reads of 5000 and then 5002 print the forward line.
     */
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
	 * Never returns normally. A caller sees a RuntimeException whose getCause() is an Exception
	 * with message "Failed" and whose own message is "java.lang.Exception: Failed".
	 */
	void failWithRuntimeException1() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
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

	void failWithRuntimeException3() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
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

Date newDate3() {
    return new Date();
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

Date newDate4() {
    return new Date();
}

    	void failWithRuntimeException4() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}

Date newDate5() {
    return new Date();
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

	/**
	 * Ten empty iterations; apart from the time spent running, the method has no observable
	 * effect.
	 */
	void idleLoop1() {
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

void idleLoop2() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

    /**
     * The tests form one if / else-if / else chain, so a single message prints per call even if
     * the clock moves between the two comparisons.
     */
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

	void failWithRuntimeException6() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
void idleLoop3() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

Date newDate6() {
    return new Date();
}

	/**
	 * The try block holds only the throw, so control always goes to the catch, and the wrapped
	 * exception is the one constructed here.
	 */
	void failWithRuntimeException7() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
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

Date newDate7() {
    return new Date();
}

    Date newDate8() {
    return new Date();
}

    Date newDate9() {
    return new Date();
}

    void idleLoop4() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

/**
 * Both comparisons read the clock again rather than reusing a stored value, so x is the only
 * timestamp kept and the two tests can see different times.
 */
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

 void idleLoop7() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

Date newDate10() {
    return new Date();
}

void idleLoop8() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

Date newDate11() {
    return new Date();
}

    /**
     * Like the other Date methods, it returns a new, independent object on every call, so a caller
     * may keep or mutate it freely.
     */
    Date newDate12() {
    return new Date();
}

}
