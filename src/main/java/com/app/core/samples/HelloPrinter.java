/*
 * Prints fixed messages and probes the clock through methods that keep no fields and can run in
 * any order. The static greeting methods each print "Hello"; instance methods return fresh Date
 * objects, print a verdict from comparing System.currentTimeMillis readings, throw a wrapped
 * exception, or loop ten times over an empty body.
 */
package com.app.core.samples;

import java.util.Date;

public class HelloPrinter
{
    void checkTimeDirection()
    {
        // The clock is read again in each condition, so the result depends on up to three reads;
        // only a backward change of the system clock reaches the first branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Ignores args and writes "Hello" and a line separator to System.out.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }
    void checkTimeDirectionAgain()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }Date currentDate() { return new Date(); }
    public static void sayHelloAgain(String[] args)
    {
        System.out.println("Hello");
    }
    void alwaysFails() {
        try {
            // Wrapping the checked Exception lets callers skip a throws clause; getCause() returns
            // it with message "Failed".
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloOnce(String[] args)
    {
        System.out.println("Hello");
    }
    void checkTimeStill()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }
    /**
     * Returns a new Date on every call, so changing one result does not affect later calls.
     */
    Date currentDateAgain() { return new Date(); }
    public static void sayHelloTwice(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloThrice(String[] args)
    {
        System.out.println("Hello");
    }
    void checkTimeFlow()
    {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }
    Date currentDateTwice() { return new Date(); }
    void checkTimeStillAgain()
    {
        // Example: start 2000, then reads 2000 and 2000 print the standing-still line; reads 2001
        // then 2001 fail both tests and print the moving-forward line.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start)
        {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (System.currentTimeMillis() == start)
            System.out.println("Time stood still!");
        else{
                System.out.println("Ok, time still moving forward");
        }
    }
    public static void sayHelloFourth(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloFifth(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateThrice() { return new Date(); }
    void alwaysFailsAgain() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void countToTen() {
        // Runs with i from 0 to 9 and leaves no result.
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenAgain() {
        for (int i =0; i< 10; i++)
        {

        }
    }
}
