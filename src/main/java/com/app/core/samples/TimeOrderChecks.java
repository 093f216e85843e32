/*
 * Offers unrelated helpers over no shared fields: static methods that print "Hello", instance
 * methods that compare a starting clock reading with later ones and print one of three messages,
 * methods that always throw a wrapped exception, and loops that count to ten with empty bodies. No
 * method calls another, so call order does not matter.
 */
package com.app.core.samples;

public class TimeOrderChecks
{
    /**
     * args is unused, so any array, empty or null, gives the same output.
     */
    public static void sayHello(String[] args)
    {
        System.out.println("Hello");
    }

    void checkTimeDirection()
    {
        // start is a wall-clock value in milliseconds; later reads in the conditions are compared
        // against it, not against each other.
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
    public static void sayHelloFifth(String[] args)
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
    public static void sayHelloTwice(String[] args)
    {
        System.out.println("Hello");
    }
    void alwaysFails() {
        try {
            // The catch turns the checked Exception into an unchecked one carrying it as cause;
            // nothing after the try block is reached.
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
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
    public static void sayHelloThrice(String[] args)
    {
        System.out.println("Hello");
    }
    public static void sayHelloFourth(String[] args)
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
    void alwaysFailsTwice() {
        try {
            throw new Exception("Failed");
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
    void checkTimeStill()
    {
        long start = System.currentTimeMillis();
        // A second read equal to start does not end the test: the equality check takes a third
        // read, which may have advanced.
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
    void countToTen() {
        // Ten passes, i from 0 to 9, with nothing executed in the body.
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenAgain() {
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenTwice() {
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenThrice() {
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenFourth() {
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenFifth() {
        for (int i =0; i< 10; i++)
        {

        }
    }
    void countToTenSixth() {
        // Same fixed ten-pass loop; i ends at 10 and goes out of scope.
        for (int i =0; i< 10; i++)
        {

        }
    }
}
