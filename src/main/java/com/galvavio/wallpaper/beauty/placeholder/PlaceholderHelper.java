/*
 * Groups independent helpers that share no fields and need no call order. Static methods print a
 * fixed greeting. Instance methods either return the current time as a new Date, end in an
 * unchecked exception that wraps a checked one, compare successive clock readings and print a
 * verdict, or run a ten-step loop with an empty body. No method calls another and none reads its
 * arguments, so each behaves the same on every call apart from the clock value it sees.
 */
package com.galvavio.wallpaper.beauty.placeholder;

import java.util.Date;

public class PlaceholderHelper {

    /**
     * The args array is never read, so null, empty or filled input all give the same output: the
     * text Hello followed by the line separator on standard output.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting2(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting3(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Keeps no state and returns nothing, so each call has no effect beyond one printed line.
     */
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting5(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting6(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting7(String[] args) {
        System.out.println("Hello");

    }

    public static void printGreeting8(String[] args) {
        System.out.println("Hello");

    }

    /**
     * Captures the moment of the call to millisecond precision and returns a fresh Date each time,
     * so a caller that changes the result with setTime does not alter what any other call returns.
     */
    Date currentDate1() {
        Date date = new Date();
        return date;
    }

    /**
     * Steps i from 0 to 9, ten passes, with an empty body, so the method produces no result and no
     * visible effect.
     */
    void countToTen1(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Every call ends in a RuntimeException whose cause is a checked Exception with message
     * Failed; the wrapping lets the method throw without a throws clause, and callers reach the
     * inner exception through getCause.
     */
    void rethrowFailure1(){
        try {
            // Thrown on every call, so control always enters the catch block and the method never
            // returns normally.
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void rethrowFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void rethrowFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date currentDate2() {
        Date date = new Date();
        return date;
    }

    void rethrowFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void rethrowFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date currentDate3() {
        Date date = new Date();
        return date;
    }

    /**
     * Prints one of three fixed verdicts by comparing a baseline reading of
     * System.currentTimeMillis against later readings.
     */
    void checkClockSkew1() {
        long beforeCall = System.currentTimeMillis();
        // Each test takes a new reading instead of reusing one, so up to three reads occur. For
        // example, with beforeCall at 1000, a read of 1000 here fails this test; if the clock
        // reaches 1001 by the next read, the equality test fails too and the else branch prints.
        if (System.currentTimeMillis() < beforeCall) {
            // Reached only if the wall clock stepped back between reads, since currentTimeMillis
            // follows the system clock, which can be set backwards.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            // Common on fast hardware, because consecutive reads often fall within the same
            // millisecond.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate4() {
        Date date = new Date();
        return date;
    }

    void rethrowFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    /**
     * The verdict is only printed, never returned, so callers cannot branch on it.
     */
    void checkClockSkew2() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void checkClockSkew3(){
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void rethrowFailure7(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    Date currentDate5() {
        Date date = new Date();
        return date;
    }

    void countToTen2(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void checkClockSkew4() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate6() {
        Date date = new Date();
        return date;
    }

    void countToTen3(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Printing the wrapper's stack trace also prints the inner exception under a Caused by
     * section, because the wrapper keeps it as its cause.
     */
    void rethrowFailure8(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void rethrowFailure9(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void checkClockSkew5() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void rethrowFailure10(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void checkClockSkew6() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate7() {
        Date date = new Date();
        return date;
    }

    Date currentDate8() {
        Date date = new Date();
        return date;
    }

    /**
     * The loop variable is local and the body is empty, so nothing outside the method observes the
     * ten iterations.
     */
    void countToTen4(){
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate9() {
        Date date = new Date();
        return date;
    }

    void checkClockSkew7() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    Date currentDate10() {
        Date date = new Date();
        return date;
    }

    void countToTen5(){
        for (int i = 0; i < 10; i++) {

        }
    }

    Date currentDate11() {
        Date date = new Date();
        return date;
    }

    /**
     * Exactly one line is printed per call, whichever of the three branches is taken.
     */
    void checkClockSkew8() {
        long beforeCall = System.currentTimeMillis();
        if (System.currentTimeMillis() < beforeCall) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == beforeCall) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }

    }

    void rethrowFailure11(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void rethrowFailure12(){
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

    }

    void countToTen6(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen7(){
        for (int i = 0; i < 10; i++) {

        }
    }

    void countToTen8(){
        for (int i = 0; i < 10; i++) {

        }
    }

    /**
     * Gives the same value as new Date(System.currentTimeMillis()); two calls in the same
     * millisecond return equal but distinct objects.
     */
    Date currentDate12() {
        Date date = new Date();
        return date;
    }

    Date currentDate13() {
        Date date = new Date();
        return date;
    }

    void countToTen9(){
        for (int i = 0; i < 10; i++) {

        }
    }

}
