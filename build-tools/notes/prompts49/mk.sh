# usage: mk.sh BRANCH TASKFILE [MTRIAL]  -> prompt49-BRANCH.txt (with MTRIAL: branch from that merge trial)
if [ -n "$3" ]; then sed -e "s/BRANCH/$1/g" -e "s/MTRIAL/$3/g" /work/notes/prompts49/prompt49-common-late.txt > /work/notes/prompts49/prompt49-$1.txt
else sed "s/BRANCH/$1/g" /work/notes/prompts49/prompt49-common.txt > /work/notes/prompts49/prompt49-$1.txt; fi
cat "$2" >> /work/notes/prompts49/prompt49-$1.txt
