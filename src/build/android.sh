#!/bin/sh
# Run by Maven in generate-sources: puts the classes of the AARs on the class path
# and makes R and the resources apk with Debian's aapt.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x
mkdir -p $T/aar-x $T/classes $T/aar-test-classes $T/generated-sources/r
RES=""
PKGS=""
unpack() { # aar, classes dir
    d=$T/aar-x/$(basename $1 .aar)
    mkdir -p $d
    unzip -qo $1 -d $d
    for j in $d/classes.jar $d/libs/*.jar; do
        [ -f $j ] && unzip -qo $j -d $2
    done
    return 0
}
for a in $T/aar-main/*.aar; do
    unpack $a $T/classes
    d=$T/aar-x/$(basename $a .aar)
    [ -d $d/res ] && [ -n "$(ls $d/res)" ] && RES="$RES -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
    [ -n "$p" ] && PKGS="$PKGS:$p"
done
for a in $T/aar-test/*.aar; do
    [ -f $T/aar-main/$(basename $a) ] || unpack $a $T/aar-test-classes
done
ASSETS=""
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml \
    -S src/main/res $RES $ASSETS --extra-packages ${PKGS#:} \
    -J $T/generated-sources/r -F $T/resources.ap_
