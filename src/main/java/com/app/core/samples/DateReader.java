/*
 * Collects stand-alone methods that share no fields, so none depends on another having run first.
 * The instance methods return new Date objects, read System.currentTimeMillis two or three times
 * and print whether the clock went back, stayed or advanced, or fail at once with an unchecked
 * exception; the static methods print "Hello" and ignore their argument, and the counting methods
 * step 0 to 9 over empty bodies.
 */
package com.app.core.samples;

import java.util.Date;

public class DateReader
{
    /**
     * A new Date per call, holding the time when it was constructed; Date is mutable, so each
     * caller gets its own object.
     */
    Date currentDate() { return new Date(); }
    void alwaysFails() {
        try {
            // The checked Exception is caught right away and passed as the cause, so callers see a
            // RuntimeException whose getCause() holds the message "Failed".
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints "Hello" plus the line separator to System.out; args is not read.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateAgain() { return new Date(); }
    void checkTimeDirection()
    {
        // start is read once; each condition below reads the clock again, so the two tests do not
        // compare the same pair of values.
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
    }
    Date currentDateTwice() { return new Date(); }
    void checkTimeStillAgain()
    {
        // Example: start = 1000 and a second read of 1001 skip the first branch; if the third read
        // is 1001 too, the equality fails and the last message prints.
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
    public static void sayHelloAgain(String[] args)
    {
        System.out.println("Hello");
    }
    void alwaysFailsAgain() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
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
    void alwaysFailsTwice() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void alwaysFailsThrice() {
        // Same wrapping as alwaysFails; every call ends by throwing, never returning normally.
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    public static void sayHelloOnce(String[] args)
    {
        System.out.println("Hello");
    }
    Date currentDateThrice() { return new Date(); }
    void checkTimeDirectionTwice()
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
    void alwaysFailsFourth() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void countToTen() {
        // Ten iterations, i from 0 to 9; the loop variable is not used outside the header.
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
