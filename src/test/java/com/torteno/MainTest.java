/*
 * Drives Main.onCommand end to end against the in-memory Bukkit classes, then checks the messages
 * each sender received and the state of the name ban list. Players and ban lists live in static
 * maps shared by every test. Each test therefore uses names with its own prefix, so bans and
 * online players left by one test cannot change another's outcome in any run order.
 */
package com.torteno;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class MainTest {

    private static final String NOT_ONLINE = "§9Player Search> §7That player doesn't appear to be online.";
    private final Main plugin = new Main();

    /**
     * Splits on single spaces, so the first word becomes both the command name and the label. For
     * example, "ban BanBob griefing" gives label "ban" and args [BanBob, griefing], while "ban"
     * alone gives an empty args array.
     */
    private boolean run(CommandSender sender, String line) {
        String[] words = line.split(" ");
        return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * Throws IndexOutOfBoundsException if the sender has received nothing yet.
     */
    private static String last(CommandSender sender) {
        return sender.received.get(sender.received.size() - 1);
    }

    /**
     * Reads the entry fresh each time. An expired entry is dropped and comes back as null.
     */
    private static BanList.Entry ban(String name) {
        return Bukkit.getBanList(BanList.Type.NAME).getBanEntry(name);
    }

    @Test
    void banIsPermanentAndRefusesTheJoin() {
        Player bob = Bukkit.join("BanBob");
        assertFalse(run(bob, "ban"));
        assertTrue(run(Bukkit.getConsoleSender(), "ban BanBob griefing the spawn"));
        assertTrue(ban("BanBob").reason().contains("Reason: griefing the spawn§1"));
        // A null expiration is what marks the ban as permanent.
        assertNull(ban("BanBob").expiration());
        assertTrue(bob.received.contains("§9Punish> §7 BanBob has been banned for §2griefing the spawn"));
        // Joining returns null when the name is banned.
        assertNull(Bukkit.join("BanBob"));
    }

    @Test
    void tempBanTakesMinutesApartFromTheReason() {
        Player mod = Bukkit.join("TempMod");
        assertFalse(run(mod, "tempban TempAnn"));
        // "soon" is not a number, so the exception propagates uncaught out of onCommand. The next
        // line checks that no ban was stored.
        assertThrows(NumberFormatException.class, () -> run(mod, "tempban TempAnn soon spam"));
        assertNull(ban("TempAnn"));
        // The start time is taken before the call, so the expiry is at least 30 × 60,000 =
        // 1,800,000 ms from it. The one-minute upper bound leaves room for the test's own run
        // time.
        long before = System.currentTimeMillis();
        assertTrue(run(mod, "tempban TempAnn 30 spamming chat"));
        assertTrue(ban("TempAnn").reason().contains("Reason: spamming chat§1"));
        long expiry = ban("TempAnn").expiration().getTime() - before;
        assertTrue(expiry >= 30 * 60_000L && expiry < 31 * 60_000L);
        assertTrue(mod.received.contains("§9Punish> §7TempAnn has been banned for: §2spamming chat"));
    }

    @Test
    void unbanPardonsOnlyABannedName() {
        CommandSender console = Bukkit.getConsoleSender();
        run(console, "ban UnbanCid");
        // The ban list keys names in lowercase, so "unbancid" pardons the ban on UnbanCid. The
        // reply echoes the name as typed.
        assertTrue(run(console, "unban unbancid"));
        assertNull(ban("UnbanCid"));
        assertEquals("§9Punish> §7Successfully un-banned unbancid", last(console));
        // The ban is already gone, so this exercises the not-banned reply.
        run(console, "unban UnbanCid");
        assertEquals("§9Punish> §7That player does not appear to be banned.", last(console));
    }

    @Test
    void warnBroadcastsOnlyForAnOnlinePlayer() {
        Player mod = Bukkit.join("WarnMod");
        Player dan = Bukkit.join("WarnDan");
        assertTrue(run(mod, "warn WarnDan swearing"));
        assertTrue(dan.received.contains(" §9Punish>§7 WarnDan was issued a friendly warning by: WarnMod for: swearing"));
        // One argument passes Main's count check, and the missing player then produces the
        // not-online reply.
        run(mod, "warn WarnNobody");
        assertEquals(NOT_ONLINE, last(mod));
    }

    @Test
    void kickTakesAnOnlinePlayerOff() {
        CommandSender console = Bukkit.getConsoleSender();
        Player eve = Bukkit.join("KickEve");
        assertTrue(run(console, "kick KickEve spam"));
        assertFalse(eve.isOnline());
        assertNull(Bukkit.getPlayer("KickEve"));
        // After the kick, getPlayer returns null, so a repeated kick gets the not-online reply.
        run(console, "kick KickEve");
        assertEquals(NOT_ONLINE, last(console));
    }

    @Test
    void msgReachesTheTargetAndEchoes() {
        Player fay = Bukkit.join("MsgFay");
        Player gus = Bukkit.join("MsgGus");
        assertTrue(run(fay, "msg MsgGus hi there"));
        assertEquals("§2§lMsgFay to you> §b§lhi there", last(gus));
        assertEquals("§2§lMsgFay to MsgGus > §b§lhi there", last(fay));
        // msg skips Main's count check, so the missing message text is reported by MsgCommand
        // itself.
        run(fay, "msg MsgGus");
        assertEquals("§9Private Message> §7Not enough arguments to perform this command.", last(fay));
        run(fay, "msg MsgNobody hi");
        assertEquals("§9Private Message> §7That player doesn't appear to be online.", last(fay));
    }

    @Test
    void broadcastGoesToEveryoneUnderTheSendersName() {
        Player hal = Bukkit.join("CastHal");
        assertTrue(run(Bukkit.getConsoleSender(), "broadcast hello all"));
        // The broadcast is labelled with the console sender's name, CONSOLE.
        assertTrue(hal.received.contains("§2§lCONSOLE> hello all"));
    }

    @Test
    void searchForTellsWhetherThePlayerIsOnline() {
        Player ivy = Bukkit.join("SearchIvy");
        assertTrue(run(ivy, "searchfor SearchIvy"));
        assertEquals("§9Player Search> §7SearchIvy is online.", last(ivy));
        run(ivy, "searchfor SearchNobody");
        assertEquals(NOT_ONLINE, last(ivy));
    }
}
