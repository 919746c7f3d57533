/*
 * Holds stateless helpers of the same kinds as the other helper classes: static methods that print
 * "Hello", instance methods that sample System.currentTimeMillis and print one of three messages,
 * fixed ten-step loops with empty bodies, Date factories, and methods that wrap a checked
 * exception in a RuntimeException and throw it. No method depends on another or on any stored
 * value, so no call order or setup is needed beyond creating an instance.
 */
package com.galvavio.wallpaper.beauty.gallery;

import java.util.Date;

/**
 * No fields are declared, so every instance behaves the same and the static printers need no
 * instance at all.
 */
public class TimeSampler {
    /**
     * The args parameter is not read, so passing null is harmless here; the only effect is one
     * "Hello" line on System.out.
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
public static void printHello14(String[] args) {  System.out.println("Hello"); }

    /**
     * The loop stops when i reaches 10, after exactly ten passes, and its body does nothing.
     */
    void idleLoop1() {
    for (int i=0; i<10; i++) {
        //Don't do anything
    }
}

Date newDate1() {
    return new Date();
}

    /**
     * x is read once and then compared with two later reads. If the first comparison sees 7001
     * against x = 7000, the == test makes a new read, and a result such as 7001 still falls
     * through to the forward message.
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
	 * Throws on every call. The unchecked wrapper lets the method omit a throws clause, and the
	 * original Exception stays reachable through getCause().
	 */
	void failWithRuntimeException1() {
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

    Date newDate2() {
    return new Date();
}

    Date newDate3() {
    return new Date();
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

	void failWithRuntimeException2() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
	void failWithRuntimeException3() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
/**
 * Because each Date method returns a new object, calling setTime on one result does not alter any
 * later result.
 */
Date newDate4() {
    return new Date();
}

    Date newDate5() {
    return new Date();
}

    Date newDate6() {
    return new Date();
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

Date newDate10() {
    return new Date();
}

    Date newDate11() {
    return new Date();
}

    Date newDate12() {
    return new Date();
}

	void failWithRuntimeException4() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}
void idleLoop2() {
    for (int i=0; i<10; i++) {
        //Don't do anything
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

	void failWithRuntimeException6() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}

/**
 * The time-travel branch is taken only if the second read is below x, which requires the system
 * wall clock to be set back during the call.
 */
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

Date newDate13() {
    return new Date();
}

    void idleLoop5() {
    for (int i=0; i<10; i++) {
        //Don't do anything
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

    Date newDate14() {
    return new Date();
}

    Date newDate15() {
    return new Date();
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

	/**
	 * Catching Exception here catches only the one just thrown, so the RuntimeException always
	 * wraps that "Failed" instance.
	 */
	void failWithRuntimeException5() {
    try {
        throw new Exception("Failed");
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    
}

}
