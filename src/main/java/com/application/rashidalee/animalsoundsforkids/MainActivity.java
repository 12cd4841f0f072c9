/*
 * Runs a picture-and-sound browser of animals. Three index-aligned lists hold each animal's image,
 * sound and display name, and the shared index i picks which one is shown. The next and previous
 * buttons step i with wrap-around, swap the picture, show the name as a toast and play the
 * matching sound through the single MediaPlayer mp. That player is stopped and released before
 * each replacement. Tapping the picture replays the current animal, a banner ad is requested at
 * start-up, and pressing back asks for confirmation before leaving.
 */
package com.application.rashidalee.animalsoundsforkids;

import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements View.OnClickListener{
    Toolbar mtoolbar;
    private AdView mAdView;
    ImageView image1;
    /**
     * Image, sound and name lists are parallel: entry n of each describes the same animal, so all
     * three must keep the same order and length (31 each), and a shorter list would make get(i)
     * throw for the higher indices.
     */
    ArrayList<Integer> array_image=new ArrayList<Integer>();
    ArrayList<Integer> array_sound=new ArrayList<Integer>();
    ArrayList<String> array_name= new ArrayList<String>();
    ImageView previous,next;
    ViewFlipper viewflipper;
    /**
     * Index of the animal on screen, kept in 0..size-1 by onClick; the tap listeners read it when
     * they fire, not when they are created.
     */
    int i=0;
    int lastindex;
    /**
     * Single player for the current sound; each path that plays a new sound stops and releases
     * this one first, so only one clip plays at a time and the old player's resources are freed.
     */
    MediaPlayer mp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mtoolbar=findViewById(R.id.home_toolbar);
        setSupportActionBar(mtoolbar);
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        AdView adView=new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest=new AdRequest.Builder().build();
        // Loads the banner that the layout places under R.id.adView.
        mAdView.loadAd(adRequest);
        image1 = findViewById(R.id.img1);
        //add animal images
        array_image.add(R.drawable.dog);
        array_image.add(R.drawable.cat);
        array_image.add(R.drawable.bat);
        array_image.add(R.drawable.alligator_animal);
        array_image.add(R.drawable.elephant);
        array_image.add(R.drawable.goat);
        array_image.add(R.drawable.horse);
        array_image.add(R.drawable.impala);
        array_image.add(R.drawable.jackal);
        array_image.add(R.drawable.frog);
        array_image.add(R.drawable.kangroo);
        array_image.add(R.drawable.kiwi);
        array_image.add(R.drawable.koala);
        array_image.add(R.drawable.lion);
        array_image.add(R.drawable.macaw);
        array_image.add(R.drawable.monkey);
        array_image.add(R.drawable.nightingale);
        array_image.add(R.drawable.otter);
        array_image.add(R.drawable.panther);
        array_image.add(R.drawable.peacock);
        array_image.add(R.drawable.penguin);
        array_image.add(R.drawable.quale);
        array_image.add(R.drawable.rhino);
        array_image.add(R.drawable.sheep);
        array_image.add(R.drawable.snake);
        array_image.add(R.drawable.squirell);
        array_image.add(R.drawable.tiger);
        array_image.add(R.drawable.vulture);
        array_image.add(R.drawable.wolf);
        array_image.add(R.drawable.zebra);
        array_image.add(R.drawable.donkey);
        //add the sound of every animal above, in the same order
        array_sound.add(R.raw.dog);
        array_sound.add(R.raw.cat);
        array_sound.add(R.raw.bat1);
        array_sound.add(R.raw.alligator3);
        array_sound.add(R.raw.elephant9);
        array_sound.add(R.raw.goat);
        array_sound.add(R.raw.horse);
        array_sound.add(R.raw.impala);
        array_sound.add(R.raw.jackal);
        array_sound.add(R.raw.frog);
        array_sound.add(R.raw.kangaroo);
        array_sound.add(R.raw.kiwi);
        array_sound.add(R.raw.koala);
        array_sound.add(R.raw.lion);
        array_sound.add(R.raw.macaw);
        array_sound.add(R.raw.monkey);
        array_sound.add(R.raw.nightingale);
        array_sound.add(R.raw.otter);
        array_sound.add(R.raw.panther);
        array_sound.add(R.raw.peacock);
        array_sound.add(R.raw.penguin);
        array_sound.add(R.raw.quail);
        array_sound.add(R.raw.rhinoceros);
        array_sound.add(R.raw.sheep);
        array_sound.add(R.raw.snake);
        array_sound.add(R.raw.squirell);
        array_sound.add(R.raw.tiger);
        array_sound.add(R.raw.vulture);
        array_sound.add(R.raw.wolf);
        array_sound.add(R.raw.zebra);
        array_sound.add(R.raw.donkey);
        //assigned name to every animal above
        array_name.add("Dog");
        array_name.add("Cat");
        array_name.add("Bat");
        array_name.add("Alligator");
        array_name.add("Elephant");
        array_name.add("Goat");
        array_name.add("Horse");
        array_name.add("Impala");
        array_name.add("Jackal");
        array_name.add("Frog");
        array_name.add("Kangaroo");
        array_name.add("Kiwi");
        array_name.add("Koala");
        array_name.add("Lion");
        array_name.add("Macaw");
        array_name.add("Monkey");
        array_name.add("Nightingale");
        array_name.add("Otter");
        array_name.add("Panther");
        array_name.add("Peacock");
        array_name.add("Penguin");
        array_name.add("Quale");
        array_name.add("Rhinoceros");
        array_name.add("Sheep");
        array_name.add("Snake");
        array_name.add("Squirrel");
        array_name.add("Tiger");
        array_name.add("Vulture");
        array_name.add("Wolf");
        array_name.add("Zebra");
        array_name.add("Donkey");
        // i is still 0 here, so the dog picture is shown before any navigation.
        image1.setImageResource(array_image.get(i));//show the first animal image
        viewflipper=findViewById(R.id.flipper);
        next=findViewById(R.id.nxt);
        previous=findViewById(R.id.prev);
        next.setOnClickListener(this);
        previous.setOnClickListener(this);
        mp=MediaPlayer.create(this,array_sound.get(0));//as soon as application is opened sound for first image is played i.e  dog
        mp.start();
        // The first tap handler hard-codes index 0, which matches while i is 0; onClick replaces
        // this handler on the first next or previous press.
        image1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.stop();
                mp.release();
                mp = MediaPlayer.create(MainActivity.this,array_sound.get(0));  //sound for dog when image is clicked
                Toast.makeText(MainActivity.this, array_name.get(0), Toast.LENGTH_SHORT).show();
                mp.start();
            }

        });
        }
    @Override
    public void onClick(View v) {
        if (v == next) {
            i++;
            // Wraps past the end: with 31 animals, pressing next at i = 30 gives i = 31, equal to
            // the size, so i resets to 0 and the dog is shown again.
            if (i == array_image.size()) {
                i = 0;
            }
            // Stop and release the current clip before creating the next one, so sounds never
            // overlap.
            mp.stop();
            mp.release();
            image1.destroyDrawingCache();
            image1.setImageResource(array_image.get(i));
            mp = MediaPlayer.create(this, array_sound.get(i));
            Toast.makeText(MainActivity.this, array_name.get(i), Toast.LENGTH_SHORT).show();
            mp.start();
            // Replaces the picture's tap handler; it reads the field i at tap time, so it replays
            // whichever animal is current then.
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(MainActivity.this, array_sound.get(i));
                    Toast.makeText(MainActivity.this, array_name.get(i), Toast.LENGTH_SHORT).show();
                    mp.start();
                }

            });

            // Fades the new picture in from fully transparent to opaque over 1000 ms.
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000);
            image1.setAnimation(animation);
            lastindex = i;

        }
        else
        if(v==previous)
        {
            // Wraps before the start: at i = 0, i becomes 31 and the decrement below gives 30, the
            // last animal (donkey); otherwise i simply drops by one.
            if(i==0)
                i=array_image.size();
            i--;
            Animation animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000);
            image1.destroyDrawingCache();
            image1.setImageResource(array_image.get(i));
            mp.stop();
            mp.release();
            mp = MediaPlayer.create(this, array_sound.get(i));
            Toast.makeText(MainActivity.this, array_name.get(i), Toast.LENGTH_SHORT).show();
            mp.start();
            image1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(MainActivity.this, array_sound.get(i));
                    Toast.makeText(MainActivity.this, array_name.get(i), Toast.LENGTH_SHORT).show();
                    mp.start();
                }

            });

            image1.setAnimation(animation);

        }

    }
    @Override
    protected void onDestroy() {
        // Frees the player's resources when the activity is destroyed.
        mp.release();
        super.onDestroy();
    }
    public void onBackPressed() {
        // setCancelable(false) forces the user to pick a button; Yes runs the default back
        // handling, which leaves the activity, and No has no listener, so it just closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        MainActivity.super.onBackPressed();
                    }
                })
                .setNegativeButton("No", null)
                .show();

    }
}
